/*
 * Tests CallBackOption with OkGo requests against an in-process HttpServer on a free loopback
 * port. The server records the Content-Type and body of each request. Paths ending in ok get code
 * 0 and data hello, other paths get code 301, and paths ending in boom get HTTP status 500. Each
 * test hands a FakeView lifecycle owner to loadBind or unLoadBind and polls the main looper until
 * the result reference fills. The tests cover parsing, form and multipart encoding, the -1 failure
 * result, and a destroyed owner getting no callback.
 */
package com.talteto.app_user.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;
import com.talteto.app_user.base.IBaseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** CallBackOption over the OkGo stand-in against a local HTTP server (loopback only). */
@RunWith(RobolectricTestRunner.class)
public class CallBackOptionTest {
    private HttpServer server;
    private String base;
    /**
     * These are written on the server thread and read on the test thread, hence volatile.
     */
    private volatile String contentType;
    private volatile String body;

    /** Activity-like view: a lifecycle owner that counts the loading dialog calls. */
    static class FakeView implements IBaseView {
        /**
         * getLifecycle returns this registry; a test moves it to DESTROYED to stop callbacks.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * Counts showLoading and hideLoading calls, checked after a loadBind request.
         */
        int shown, hidden;

        FakeView() {
            // RESUMED makes the owner active, since a new registry starts at INITIALIZED.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showLoading() { shown++; }
        @Override public void hideLoading() { hidden++; }
        @Override public void showNetError() { }
        @Override public Drawable drawable(int id) { return null; }
        @Override public int color(int id) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream is = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                // Reads the whole request body in 4096-byte chunks until the end of the stream.
                for (int n; (n = is.read(buf)) != -1; ) in.write(buf, 0, n);
            }
            body = in.toString("UTF-8");
            String path = exchange.getRequestURI().getPath();
            // Example: /app/api/ok gets code 0, /app/common/upload gets 301, and /app/api/boom
            // gets the 301 JSON with status 500.
            String answer = path.endsWith("ok") ? "{\"code\":0,\"msg\":\"ok\",\"data\":\"hello\"}"
                    : "{\"code\":301,\"msg\":\"disabled\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 answer, not its character count.
            exchange.sendResponseHeaders(path.endsWith("boom") ? 500 : 200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Runs the main looper until the callback delivered a value (or 5 s passed). */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Returns null on timeout, so a missing callback shows up as a NullPointerException at the
        // caller's first assertion.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void successIsParsedIntoTheTypeArgument() throws Exception {
        FakeView view = new FakeView();
        AtomicReference<HttpData<String>> result = new AtomicReference<>();
        // The trailing {} creates an anonymous subclass, so HttpData<String> is kept in its
        // generic superclass at runtime.
        OkGo.<HttpData<String>>post(base + "api/ok")
                .params("name", "张三").params("page", 1).params("id", 2L).params("skip", (String) null)
                .execute(new CallBackOption<HttpData<String>>() {
                }.loadBind(view).execute(result::set));
        HttpData<String> data = await(result);
        assertEquals(0, data.getCode());
        assertEquals("hello", data.getData());
        assertEquals("application/x-www-form-urlencoded", contentType);
        // Expected body: 张三 percent-encoded as UTF-8, the int and long written as digits, and the
        // null skip parameter left out.
        assertEquals("name=%E5%BC%A0%E4%B8%89&page=1&id=2", body);
        // Runs any main-thread work still queued after the result arrived, before the counts are
        // checked.
        ShadowLooper.idleMainLooper();
        // With loadBind, the request showed the loading view once and hid it once.
        assertEquals(1, view.shown);
        assertEquals(1, view.hidden);
    }

    @Test
    public void serverErrorCodeReachesTheCaller() throws Exception {
        // A file parameter switches the request to multipart/form-data, which the Content-Type and
        // part header checks below confirm.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        AtomicReference<HttpData<String>> result = new AtomicReference<>();
        OkGo.<HttpData<String>>post(base + "common/upload").params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }.unLoadBind(new FakeView()).execute(result::set));
        HttpData<String> data = await(result);
        // A 301 code inside an HTTP 200 reply reaches the caller as data, not as a failure.
        assertEquals(301, data.getCode());
        assertEquals("disabled", data.getMsg());
        assertTrue(contentType.startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"file\"; filename=\"" + file.getName() + "\""));
    }

    @Test
    public void failedRequestGivesMinusOneNotNull() throws Exception {
        int closedPort;
        // Binding a socket and then closing it leaves a port with nothing listening, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        AtomicReference<HttpData> refused = new AtomicReference<>();
        OkGo.<HttpData>post("http://127.0.0.1:" + closedPort + "/app/api/ok")
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(new FakeView()).execute(refused::set));
        // A connection failure still delivers an HttpData with code -1 and msg 网络异常 instead of
        // null.
        assertEquals(-1, await(refused).getCode());
        assertEquals("网络异常", refused.get().getMsg());

        AtomicReference<HttpData<String>> status500 = new AtomicReference<>();
        OkGo.<HttpData<String>>post(base + "api/boom")
                .execute(new CallBackOption<HttpData<String>>() {
                }.unLoadBind(new FakeView()).execute(status500::set));
        // An HTTP 500 status also gives -1, even though its body is valid JSON.
        assertEquals(-1, await(status500).getCode());
    }

    @Test
    public void destroyedOwnerIsNotCalledBack() throws Exception {
        FakeView view = new FakeView();
        AtomicReference<HttpData<String>> result = new AtomicReference<>();
        OkGo.<HttpData<String>>post(base + "api/ok")
                .execute(new CallBackOption<HttpData<String>>() {
                }.unLoadBind(view).execute(result::set));
        // The owner is destroyed right after execute. The request still reaches the server, as the
        // body check shows, but the result must not be delivered.
        view.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        // About half a second of looper runs gives any late callback time to show up.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(body != null);
        assertNull(result.get());
    }
}

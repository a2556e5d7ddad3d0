/*
 * Gives each screen test a common setup and shared helpers. Before every test it takes the shared
 * StubServer and nulls UserDataBase's static INSTANCE field. It also resets RxTool's last-click
 * time and empties LiveBus's channel map. Tests then drive screens and use await, awaitAnswers and
 * next to run the main looper until server answers have landed or an activity has started.
 * storeUser puts a logged-in worker into the local database, and find, texts and latestDialog read
 * what is on screen.
 */
package com.talteto.app_user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserDataBase;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.stubserver.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app's screens as a user reaches them, against the stand-in server: a fresh
 * local database per test, waiting for the server's answers, following started activities, reading the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /**
     * The same server serves every test and is not reset here, so tests tell their records apart
     * by ids.
     */
    protected StubServer server;

    @Before
    public void freshApp() throws Exception {
        server = StubServer.shared();
        Field instance = UserDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // The clock starts anew in each test, so the last tap of an earlier test must not count as recent; the
        // screens of earlier tests (never destroyed) must not hear this test's events.
        Field last = com.tamsiree.rxkit.RxTool.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
        Field bus = com.talteto.app_user.utils.event.LiveBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(com.talteto.app_user.utils.event.LiveBus.getInstance())).clear();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        // Thirty seconds of wall time. The condition is checked before each idle, so a condition
        // that already holds returns after one final idle.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // Idling runs every task posted to the main looper, where answers from OkHttp's
            // threads are delivered; the 5 ms sleep gives those threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after success lets work posted by the last step run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until no request is running or queued and the answers have reached the screens (their stored-user
     * writes are then queued, in the order the answers came), as a user waits for a save before the next change:
     * an answer's callback may send the next request, so none may run or be queued once the main looper has idled.
     */
    public static void awaitAnswers() {
        // The dispatcher of OkGo's shared OkHttp client counts every call made through OkGo.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        await(() -> {
            // The counts are checked, the looper is idled, and the counts are checked again. This
            // catches a callback that starts a new request during the idle, which a single zero
            // count would miss.
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        });
    }

    /** Waits for the next activity that the app starts, checks its class and brings it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand out the intent it took.
        // getNextStartedActivity removes it from the queue, so each started activity is seen once.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // If another activity was started first, the test fails. Activities started after the
        // expected one stay queued for a later call.
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            fail("started " + started[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        // setup takes the activity through create, start and resume with the intent the app sent,
        // so its extras are as given.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Stores a worker of the stand-in server as the logged-in user, as a log-in does. */
    public UserData storeUser(int userType, int auditStatus) {
        // The suffix ranges from 10000000 to 99999998, giving 11-digit phones from 13910000000 to
        // 13999999998, which makes a clash between tests' workers on the shared server unlikely.
        com.google.gson.JsonObject worker = com.talteto.stubserver.LoginApi.newWorker(server,
                "139" + (10000000 + (int) (Math.random() * 89999999)));
        worker.addProperty("userType", userType);
        worker.addProperty("auditStatus", auditStatus);
        // The server's worker JSON is mapped straight onto UserData, so its field names must
        // match.
        UserData user = server.gson.fromJson(worker, UserData.class);
        UserRepository repository = new UserRepository();
        repository.insert(user);
        // The method returns only once the inserted row can be counted by a query.
        await(() -> storedUsers() > 0);
        return user;
    }

    public static int storedUsers() {
        // COUNT(*) always yields one row, so reading the first row works even when no user is
        // stored.
        return Integer.parseInt(stored("COUNT(*)"));
    }

    /**
     * Reads the column from the first row of UserData only. With no rows, moveToFirst fails and
     * getString throws.
     */
    public static String stored(String column) {
        try (android.database.Cursor c = UserDataBase.getInstance(RuntimeEnvironment.getApplication())
                .query("SELECT " + column + " FROM UserData", null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test rather than returning null when no dialog has been shown.
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** The shown text view under root with exactly this text. */
    public static View find(View root, String text) {
        // A hidden or gone view prunes the search with all its children, so text on a hidden layer
        // is never found.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Depth-first in child order, so the first match in layout order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible texts under a view, one a line; a web view's loaded HTML without its tags. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            out.append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>", "")).append('\n');
        }
        // Children come after their parent's own text, so the lines follow a pre-order walk of the
        // tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Checks what the order details screen hands on to other screens and apps. details() uploads an
 * attachment, inserts a copy of seed order 1 that carries it, bids on it as the stored worker and
 * has the customer choose the bid. It then opens the screen and waits for the attachment row. The
 * tests tap that row and check the next screen: the PDF preview and the bytes it downloaded, or
 * the video player's thumbnail, states and orientation. Private fields of the viewers are read
 * through field(). Other tests check the settings intent when storage is denied and the geo intent
 * for navigation.
 */
package com.talteto.app_user.ui.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talteto.app_user.AppRun;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.order.OrderInfoDetailsActivity;
import com.talteto.stubserver.OrderApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the order's details hand on: a PDF attachment to the viewer, a video to the player, the place to a map app. */
public class FromOrderDetailsTest extends AppRun {
    /**
     * A minimal one-page PDF written as text. It is uploaded, then compared byte for byte with the
     * file the viewer downloads.
     */
    static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]"
            + "/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n")
            .getBytes();
    final OkHttpClient http = new OkHttpClient();

    /**
     * Posts the body to the server and returns the raw answer text. Parsing is left to the caller.
     */
    String call(String path, RequestBody body) throws IOException {
        try (Response r = http.newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            return r.body().string();
        }
    }

    /** The file's URL on the server, uploaded as the customer's side does. */
    String upload(String name, byte[] bytes) throws IOException {
        // The file goes out as multipart part "file". The answer's data field is the file's URL.
        return JsonParser.parseString(call("common/upload", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(null, bytes)).build()))
                .getAsJsonObject().get("data").getAsString();
    }

    /** A new offline order like seed order 1 with this attachment; the worker bid and the customer chose the bid
     *  (待服务). Opened as the order lists open it. */
    OrderInfoDetailsActivity details(String type, String url) throws IOException {
        UserData user = storeUser(1, 2);
        int orderId;
        // Holding the server's lock keeps the copy and the insert together against other code that
        // locks the same object.
        synchronized (server) {
            // deepCopy leaves seed order 1 itself unchanged for other tests.
            JsonObject o = server.find("orders", "id", "1").deepCopy();
            // Resets status and appeal on the copy. Its attachment list holds exactly one entry of
            // the given type and URL, and readBy starts empty.
            o.addProperty("orderStatus", 1);
            o.addProperty("appealStatus", 0);
            o.addProperty("offerAnnex", "[{\"type\":\"" + type + "\",\"url\":\"" + url + "\"}]");
            o.add("readBy", new JsonArray());
            orderId = server.insert("orders", o).get("id").getAsInt();
        }
        // The worker bids without coordinates, and the customer then chooses that bid, which puts
        // the order at 待服务.
        call("api/order/addBidding", new FormBody.Builder().add("workerId", "" + user.getId())
                .add("orderId", "" + orderId).build());
        OrderApi.customerChooses(server, orderId, (int) user.getId());
        OrderInfoDetailsActivity details = Robolectric.buildActivity(OrderInfoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderInfoDetailsActivity.class).putExtra("id", orderId))
                .setup().get();
        // The screen is ready once its attachment list shows the single row.
        await(() -> details.mBinding.recycle1.getChildCount() == 1);
        return details;
    }

    /**
     * getDeclaredField finds only fields declared on the object's own class. A field inherited
     * from a superclass raises NoSuchFieldException.
     */
    static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case. The first
     * match is tapped, and no match throws.
     */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void pdfAttachmentIsDownloadedIntoTheViewer() throws Exception {
        // Storage is granted so that the preview downloads the file instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details("pdf", upload("plan.pdf", PDF)).mBinding.recycle1.getChildAt(0).findViewById(R.id.icon_data).performClick();

        PdfPreviewActivity preview = next(PdfPreviewActivity.class);
        PDFView pdfView = preview.mBinding.pdfView;
        // The viewer's file field is set once the download is done. The lambda cannot throw
        // checked exceptions, so reflection errors are rethrown as AssertionError.
        await(() -> {
            try {
                return field(pdfView, "file") != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // The downloaded file must match the uploaded bytes exactly.
        assertArrayEquals(PDF, Files.readAllBytes(((File) field(pdfView, "file")).toPath()));
        assertEquals("PDF阅读器", preview.mBinding.title.iconTitle.getText().toString());
    }

    @Test
    public void withoutStorageThePreviewLeadsToTheAppSettings() {
        // No storage permission is granted in this test, so opening the preview must first show
        // the permission alert.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfPreviewActivity.class)
                .putExtra("url", server.baseUrl() + "files/none.pdf").putExtra("isEdit", true);
        Robolectric.buildActivity(PdfPreviewActivity.class, intent).setup();
        View alert = latestDialog().getWindow().getDecorView();
        assertTrue(texts(alert).contains("使用PDF阅读功能需要优先申请手机存储权限"));
        tap(alert, "申请权限");
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens on this app's own details page, addressed by a package: URI.
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), settings.getDataString());
    }

    @Test
    public void videoAttachmentPlaysWithThumbnailAndFullScreen() throws Exception {
        // The player stand-in decodes nothing; the clip served is one JPEG frame, which Glide shows as the thumbnail.
        java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, frame);
        // The frame is uploaded under an .mp4 name, so the player receives it as a video URL.
        String url = upload("clip.mp4", frame.toByteArray());
        details("video", url).mBinding.recycle1.getChildAt(0).findViewById(R.id.icon_data).performClick();

        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        VideoPlayActivity play = screen.get();
        // The thumbnail container is the player view's first child. The wait ends when Glide has
        // put the image in it.
        ViewGroup thumb = (ViewGroup) play.mBinding.view.getChildAt(0);
        await(() -> thumb.getChildCount() == 1);
        assertTrue(((ImageView) thumb.getChildAt(0)).getDrawable() != null);
        assertEquals(url, field(play.mBinding.view, "url"));
        assertEquals(View.VISIBLE, play.mBinding.view.getBackButton().getVisibility());
        // Pausing and resuming the screen change the player's state field, which is read by
        // reflection after each step.
        screen.pause();
        assertEquals(5, field(play.mBinding.view, "state"));
        screen.resume();
        assertEquals(2, field(play.mBinding.view, "state"));

        play.mBinding.view.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        // While in full screen, back returns the player to portrait. A later tap on the player's
        // back button finishes the activity.
        play.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        play.mBinding.view.getBackButton().performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void navigateHandsTheSiteToAMapApp() throws IOException {
        // The attachment plays no part here. The details screen shows tvDh for the chosen order.
        OrderInfoDetailsActivity details = details("pdf", upload("plan.pdf", PDF));
        assertEquals(View.VISIBLE, details.mBinding.tvDh.getVisibility());
        details.mBinding.tvDh.performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent is a geo: URI with the site's coordinates, and the encoded place name is
        // passed as q.
        assertEquals(Uri.parse("geo:30.2806,120.1292?q=" + Uri.encode("文新街道")), map.getData());
    }
}

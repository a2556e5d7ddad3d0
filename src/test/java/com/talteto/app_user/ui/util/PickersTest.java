/*
 * Runs the app's two local-file pickers against an in-memory media store registered before each
 * test. addFile writes a small real file and inserts its row into Media. open builds a picker
 * while Media.query is held on a latch, then releases it. picked clicks a row and reads back the
 * OrderDataBean the activity returned. The static latch is shared: open replaces it for each
 * picker, and every query waits on whichever latch is current.
 */
package com.talteto.app_user.ui.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.AppRun;
import com.talteto.app_user.R;
import com.talteto.app_user.bean.OrderDataBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/** The local video picker (check-in, inspection, arbitration, works) and the local PDF picker. */
public class PickersTest extends AppRun {

    /** The device's media store (none is registered under Robolectric): one files table; the video URIs see its
     *  videos, the thumbnails URI a table the system has not filled. A scan answers once the screen is up. */
    public static class Media extends ContentProvider {
        /**
         * Set by open before each picker starts and counted down after setup; query blocks on it,
         * so open has to run before anything queries the provider.
         */
        public static CountDownLatch shown;
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, and device registers a new provider for
            // each test, so every test starts with empty tables.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data, _size, mime_type, media_type, date_added,"
                    + " date_modified)");
            // media_type 3 is MediaStore's video type, so a row added with 0, such as the PDF in
            // the video test, stays out of the video URIs.
            db.execSQL("CREATE VIEW video AS SELECT * FROM files WHERE media_type = 3");
            db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data, video_id)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            try {
                shown.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // thumbnails is tested first because the video thumbnails URI also has a video
            // segment; a path with neither, such as the files URI, reads the files table.
            String table = uri.getPathSegments().contains("thumbnails") ? "thumbnails"
                    : uri.getPathSegments().contains("video") ? "video" : "files";
            return db.query(table, projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert lands in files whatever the URI, and the new row id is appended to it,
            // so the first file of a test gets id 1.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void device() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** A file of the device, listed in the media store with this size (the size the system recorded). */
    public static String addFile(String folder, String name, int mediaType, long size, long added) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // At most 2048 bytes are really written while _size keeps the requested value, so a
            // 20971521-byte entry costs 2 KB on disk; mime_type and date_modified stay empty.
            out.write(new byte[(int) Math.min(size, 2048)]);
        }
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("_size", size);
        v.put("media_type", mediaType);
        v.put("date_added", added);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
        return file.getPath();
    }

    /** Starts a picker as its callers do (startActivityForResult with a plain intent), waits for its rows. */
    static <T extends Activity> T open(Class<T> picker, int list, int rows) {
        Media.shown = new CountDownLatch(1);
        T activity = Robolectric.buildActivity(picker, new Intent(RuntimeEnvironment.getApplication(), picker)).setup().get();
        Media.shown.countDown();
        RecyclerView recycler = activity.findViewById(list);
        // Waits until the adapter reports rows items and as many row views are laid out, so picked
        // can click a row by its index.
        await(() -> recycler.getAdapter().getItemCount() == rows && recycler.getChildCount() == rows);
        return activity;
    }

    static OrderDataBean picked(Activity activity, int list, int row) {
        ((RecyclerView) activity.findViewById(list)).getChildAt(row).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return (OrderDataBean) shadowOf(activity).getResultIntent().getSerializableExtra("data");
    }

    @Test
    public void videoOfAtMost20MbIsPicked() throws IOException {
        // 20 * 1024 * 1024 = 20971520 bytes, exactly the cap, so this file is listed; big.mp4 is
        // one byte over and is left out.
        String limit = addFile(Environment.DIRECTORY_MOVIES, "limit.mp4", 3, 20 * 1024 * 1024, 1);
        addFile(Environment.DIRECTORY_MOVIES, "big.mp4", 3, 20 * 1024 * 1024 + 1, 2);
        addFile(Environment.DIRECTORY_MOVIES, "fresh.mp4", 3, 3000, 3);
        addFile(Environment.DIRECTORY_DOCUMENTS, "plan.pdf", 0, 3000, 4);

        DataListActivity picker = open(DataListActivity.class, R.id.recycle, 2);
        // Row 1 is limit.mp4 (added 1), behind fresh.mp4 (added 3), so the test expects the newest
        // first; limit.mp4 was the first insert, hence video id 1.
        OrderDataBean video = picked(picker, R.id.recycle, 1);
        assertEquals(1, video.getType());
        assertEquals(limit, video.getPath());
        assertEquals(1, video.getVideoId());
    }

    @Test
    public void pdfIsPickedWithNameSizeAndTime() throws IOException {
        // The upper-case extension checks that PDFs are matched regardless of case; notes.txt must
        // not be listed, hence one row.
        String plan = addFile(Environment.DIRECTORY_DOCUMENTS, "plan.PDF", 0, 2048, 1);
        addFile(Environment.DIRECTORY_DOCUMENTS, "notes.txt", 0, 100, 2);
        new File(plan).setLastModified(1767240000000L);

        PdfListActivity picker = open(PdfListActivity.class, R.id.rv_pdf, 1);
        // 2048 bytes appear as 2.00KB (2048 / 1024 with two decimals); the time is the file's
        // modification time, formatted in the default zone.
        assertEquals("文件列表\nplan.PDF\n2.00KB\n" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new java.util.Date(1767240000000L)) + "\n", texts(picker.getWindow().getDecorView()));
        OrderDataBean pdf = picked(picker, R.id.rv_pdf, 0);
        assertEquals(3, pdf.getType());
        assertEquals(plan, pdf.getPath());
    }
}

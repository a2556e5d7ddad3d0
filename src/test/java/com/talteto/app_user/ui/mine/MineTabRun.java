package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.talteto.app_user.AppRun;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.home.MineFragment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.Predicate;

/** What the tests of the Mine tab's screens share: the way in, the started screens, dialogs, photos, the stored user. */
abstract class MineTabRun extends AppRun {

    /** Lets the last answers and stored-user updates reach the screens still open while this test's device is up. */
    @After
    public void settle() {
        // Both conditions must hold: at least 300 ms pass, so a call about to be sent is counted,
        // and no OkGo call is still running.
        long quiet = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > quiet
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** The Mine tab of the home screen that a stored user reaches. */
    static MineFragment mineTab() {
        // Built without an intent; the tab reads the stored user on its own.
        return mineOf(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    static MineFragment mineOf(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** The next activity the app starts, without bringing it up. */
    static Intent startedIntent() {
        Intent[] intent = new Intent[1];
        // Starts can follow server answers, so this polls; each call consumes one started intent,
        // so the next call sees the next start.
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    static String started() {
        // Only the class name is read; the screen itself is never created.
        return startedIntent().getComponent().getClassName();
    }

    /** Waits until a screen has read the stored user into its field (as it has by the time a user taps). */
    static void awaitUser(Object screen, String field) {
        await(() -> {
            try {
                // Only the screen's own class is searched, so an inherited or misspelled field
                // fails the test at once rather than waiting.
                Field f = screen.getClass().getDeclaredField(field);
                f.setAccessible(true);
                return f.get(screen) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Taps the entry of a dialog (action sheet, alert) that shows this text. */
    static void tap(Dialog dialog, String text) {
        // find returns null when no entry matches, so a missing text fails here with a
        // NullPointerException.
        find(dialog.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text))
                .performClick();
    }

    /**
     * Depth-first, the view itself before its children; returns the first match, or null.
     */
    static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small real picture in the device's Pictures folder, where the photo picker looks. */
    static File photo(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return png(new File(dir, name));
    }

    static File png(File file) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Filled so the picture is not fully transparent.
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Answers the photo picker the caller opened: ticks these photos and confirms. */
    static void pick(Activity caller, File... photos) {
        // The picker is built from the request the caller started, so it receives the caller's
        // extras.
        Intent request = startedIntent();
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, request).setup().get();
        ListView list = (ListView) find(picker.getWindow().getDecorView(), v -> v instanceof ListView);
        for (File photo : photos) {
            for (int i = 0; i < list.getCount(); i++) {
                // List items are compared by file name.
                if (list.getItemAtPosition(i).equals(photo.getName())) {
                    list.performItemClick(null, i, i);
                }
            }
        }
        // Fails when a photo is not listed or its tap did not tick it.
        assertEquals(photos.length, list.getCheckedItemCount());
        find(picker.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith("确定(")).performClick();
        // The picker's own result code is passed on, so a picker that did not confirm is not
        // reported as OK.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}

package com.talteto.app_user.ui.home;

import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.talteto.app_user.AppRun;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The main screen as the app opens it (no extras), on a screen tall enough for the order-centre pages. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class HomeRun extends AppRun {

    public static HomeActivity home() {
        // No intent extras, as when the app opens the main screen itself.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public static <T> T page(HomeActivity home, Class<T> type) {
        // Returns the first attached fragment of the type, or null if there is none (type.cast
        // passes null through).
        return type.cast(home.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null));
    }

    /** Taps (or long-presses) the row or item that shows this text. */
    public static void tap(View root, String text, boolean longPress) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        // Climbs to the nearest clickable ancestor. The loop has no stop at the root, so the text
        // must sit inside such a view.
        while (!(longPress ? v.isLongClickable() : v.isClickable())) {
            v = (View) v.getParent();
        }
        if (longPress) {
            v.performLongClick();
        } else {
            v.performClick();
        }
    }

    /** Drags the content up past the end, as a user asks for the next page. */
    public static void pullUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        // One upward drag at x = 100 from y 900 to 200: DOWN at 900, MOVEs at 700 and 500, UP at
        // 200, 20 ms apart.
        float[] ys = {900, 700, 500, 200};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
    }
}

package com.talteto.app_user.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.AppRun;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.LaunchActivity;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.home.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the tests of the Mine screens share: the way in through the Mine tab and the latest toast. */
abstract class MineRun extends AppRun {

    /** Starts the app with the stored worker, waits for the Mine tab to show it and taps one of its rows. */
    static void tapMine(UserData user, int rowId) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LaunchActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, started[0]).setup();
        View mine = fragment(home.get(), MineFragment.class).getView();
        await(() -> user.getNickName().contentEquals(((TextView) mine.findViewById(R.id.tv_name)).getText()));
        mine.findViewById(rowId).performClick();
        // The screen the row opens covers the home screen.
        home.pause().stop();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the first view under root that shows this text. */
    static void tapText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Taps the row of a list that shows this text, scrolling down to it. */
    static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (texts(list.getChildAt(c)).contains(text)) {
                    list.getChildAt(c).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

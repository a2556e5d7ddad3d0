package com.talteto.app_user.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.AppRun;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.ui.LaunchActivity;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.home.MineFragment;
import com.talteto.app_user.wxapi.WXEntryActivity;
import com.tamsiree.rxkit.RxTool;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the tests of the Mine screens share: the way in through the Mine tab and the latest toast. */
abstract class MineRun extends AppRun {

    /** Starts the app with the stored worker, waits for the Mine tab to show it and taps one of its rows. */
    static void tapMine(UserData user, int rowId) {
        Application app = RuntimeEnvironment.getApplication();
        // Started through the launcher intent, the same way the device starts the app.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent[] started = new Intent[1];
        // The launch screen goes on to the home screen; its intent is caught here so the home
        // screen can be built with it.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The launch screen is torn down so it does not stay running behind the home screen.
        launch.pause().stop().destroy();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, started[0]).setup();
        View mine = fragment(home.get(), MineFragment.class).getView();
        // Until the header shows the stored user's nickname the tab has not read the user, and a
        // row tapped then sends to login.
        await(() -> user.getNickName().contentEquals(((TextView) mine.findViewById(R.id.tv_name)).getText()));
        mine.findViewById(rowId).performClick();
        // The screen the row opens covers the home screen.
        home.pause().stop();
    }

    /** WeChat's client on the device, signed with the certificate the SDK checks for. */
    static void installWeChat() throws ReflectiveOperationException {
        // The certificate is read from the SDK's own constant, so the fake client passes the SDK's
        // signature check.
        java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** WeChat hands its answer to the app's WXEntryActivity through the SDK's message channel. */
    static void wxAnswer(BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The SDK's receiving side accepts only messages with this content and token key.
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Sending the message only starts WXEntryActivity; it has to be brought up to handle the
        // answer.
        next(WXEntryActivity.class);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first fragment of the type, or fails the test when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits as long as a screen's read of the stored user takes (screens that show nothing of it). */
    static void storedUserRead() {
        LiveData<List<UserData>> users = new UserRepository().getAllData();
        // LiveData loads only while it has an observer, so an empty one is attached for the
        // duration of the wait.
        Observer<List<UserData>> observer = list -> { };
        users.observeForever(observer);
        // Needs a stored user: with none the list stays empty and the wait never ends.
        await(() -> users.getValue() != null && !users.getValue().isEmpty());
        // Removed so the observer does not outlive this wait.
        users.removeObserver(observer);
    }

    /** Taps the first view under root that shows this text. */
    static void tapText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws if no view shows the text.
        found.get(0).performClick();
    }

    /** Taps the row of a list that shows this text, scrolling down to it (and waiting while it reloads). */
    static void tapRow(RecyclerView list, String text) {
        View[] row = new View[1];
        int[] next = {0};
        await(() -> {
            // Each try scrolls one row further and wraps at the end, so a list that reloads is
            // walked again; with 3 items: 0, 1, 2, 0. The max of 1 avoids taking a remainder by
            // zero while the list is empty.
            list.scrollToPosition(next[0]++ % Math.max(1, list.getAdapter().getItemCount()));
            // Lays out the rows the scroll brings in before they are searched.
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                // If several rows show the text, the last one laid out is tapped.
                if (texts(list.getChildAt(c)).contains(text)) {
                    row[0] = list.getChildAt(c);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** RxTool keeps the last accepted tap's time in a static field that outlives a test: forget it, so a
     *  tap of an earlier test does not make the next tap here a double tap. */
    static void noEarlierTap() throws ReflectiveOperationException {
        java.lang.reflect.Field last = RxTool.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Minus one places the last tap before any reading of the clock.
        last.setLong(null, -1);
    }

    static String toast() {
        // Null while no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}

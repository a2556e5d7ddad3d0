package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talteto.app_user.AppRun;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.home.MineFragment;
import com.talteto.app_user.ui.login.AuthUserActivity;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.talteto.app_user.ui.login.ProtocolActivity;
import com.talteto.app_user.ui.order.MyZcActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.Predicate;

/** The Mine tab: the stored user's header and the rows that open the area's screens. */
public class MineTabTest extends AppRun {

    /** The Mine tab of the home screen that a stored user reaches. */
    static MineFragment mineTab() {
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
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    static String started() {
        return startedIntent().getComponent().getClassName();
    }

    /** Waits until a screen has read the stored user into its field (as it has by the time a user taps). */
    static void awaitUser(Object screen, String field) {
        await(() -> {
            try {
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
        find(dialog.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text))
                .performClick();
    }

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

    @Test
    public void headerShowsStoredUserAndRowsOpenTheirScreens() {
        UserData user = storeUser(1, 2);
        MineFragment mine = mineTab();
        await(() -> mine.mBinding.tvName.getText().toString().equals(user.getNickName()));
        assertEquals(View.GONE, mine.mBinding.eventGroup.getVisibility());

        View[] rows = {mine.mBinding.viewMore, mine.mBinding.sp1, mine.mBinding.sp2, mine.mBinding.sp3,
                mine.mBinding.sp4, mine.mBinding.sp5, mine.mBinding.sp6, mine.mBinding.sp8, mine.mBinding.sp9};
        Class<?>[] screens = {UserDetailsActivity.class, AuthUserActivity.class, MineServerActivity.class,
                MineMoneyActivity.class, MineInviteActivity.class, ProtocolActivity.class, FeedBackActivity.class,
                SettingActivity.class, MyZcActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void withoutUserTheHeaderAsksToLogInAndRowsSendToLogin() {
        MineFragment mine = mineTab();
        await(() -> mine.mBinding.tvName.getText().toString().equals("请点击登录"));
        assertEquals(View.VISIBLE, mine.mBinding.eventGroup.getVisibility());
        mine.mBinding.spNext.performClick();
        assertEquals(LoginDirectActivity.class.getName(), started());
        mine.mBinding.sp2.performClick();
        assertEquals(LoginDirectActivity.class.getName(), started());
    }
}

/*
 * Checks the Mine tab of the home screen. With a stored user the header shows the nickname, two
 * sign-in elements stay hidden, and each listed row starts its own screen, read through started
 * without launching it. Without a stored user the header shows the login prompt, and both the
 * header button and a row lead to LoginDirectActivity.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.MineFragment;
import com.talteto.app_user.ui.login.AuthUserActivity;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.talteto.app_user.ui.login.ProtocolActivity;
import com.talteto.app_user.ui.order.MyZcActivity;

import org.junit.Test;

/** The Mine tab: the stored user's header and the rows that open the area's screens. */
public class MineTabTest extends MineTabRun {

    @Test
    public void headerShowsStoredUserAndRowsOpenTheirScreens() {
        UserData user = storeUser(1, 2);
        MineFragment mine = mineTab();
        // The name is polled because the stored user reaches the tab after it is set up.
        await(() -> mine.mBinding.tvName.getText().toString().equals(user.getNickName()));
        assertEquals(View.GONE, mine.mBinding.eventGroup.getVisibility());
        assertEquals(View.GONE, mine.mBinding.spNext.getVisibility());

        // rows[i] must start screens[i]; both arrays keep the same length and order, and sp7 is
        // not among them.
        View[] rows = {mine.mBinding.viewMore, mine.mBinding.sp1, mine.mBinding.sp2, mine.mBinding.sp3,
                mine.mBinding.sp4, mine.mBinding.sp5, mine.mBinding.sp6, mine.mBinding.sp8, mine.mBinding.sp9};
        Class<?>[] screens = {UserDetailsActivity.class, AuthUserActivity.class, MineServerActivity.class,
                MineMoneyActivity.class, MineInviteActivity.class, ProtocolActivity.class, FeedBackActivity.class,
                SettingActivity.class, MyZcActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // Each click's started screen is taken before the next click, so the pairs cannot mix.
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void withoutUserTheHeaderAsksToLogInAndRowsSendToLogin() {
        // No user is stored here, so the tab is in its signed-out state.
        MineFragment mine = mineTab();
        await(() -> mine.mBinding.tvName.getText().toString().equals("请点击登录"));
        assertEquals(View.VISIBLE, mine.mBinding.eventGroup.getVisibility());
        mine.mBinding.spNext.performClick();
        assertEquals(LoginDirectActivity.class.getName(), started());
        // A row that needs a user sends to login as well, not to its own screen.
        mine.mBinding.sp2.performClick();
        assertEquals(LoginDirectActivity.class.getName(), started());
    }
}

/*
 * Follows a worker's verification status as shown on the Mine tab. The first test resubmits a
 * refused worker's prefilled form and sees the pending toast. It then has the server approve the
 * worker and finds the form read-only, the event group hidden and a success message stored for the
 * user. The other tests check the pending banner's status screen, where the return button cannot
 * be hit, and that an unverified company's banner starts the company form.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.MineFragment;
import com.talteto.app_user.ui.login.AuthCompanyActivity;
import com.talteto.app_user.ui.login.AuthUserActivity;
import com.talteto.stubserver.LoginApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Verification status from the Mine tab: (re)submit, pending, the reviewer's decision, read-only once verified. */
public class VerificationTest extends MineTabRun {

    @Test
    public void refusedWorkerResubmitsAndSeesTheFormReadOnlyOncePassed() {
        UserData user = storeUser(1, 3);
        JsonObject worker = LoginApi.worker(server, String.valueOf(user.getId()));
        // Fills the server's worker record with a name, ID number and three image URLs so the form
        // opens with everything needed to resubmit without typing.
        worker.addProperty("realName", "张三");
        worker.addProperty("cardNumber", "11010519491231002X");
        for (String image : new String[]{"cardFront", "cardBack", "cardHoldImg"}) {
            worker.addProperty(image, server.baseUrl() + "files/" + image + ".png");
        }
        MineFragment mine = mineTab();
        await(() -> mine.mBinding.tvName.length() > 0);
        // eventGroup is visible before verification; the test later expects it to be gone once the
        // worker is approved.
        assertEquals(View.VISIBLE, mine.mBinding.eventGroup.getVisibility());

        mine.mBinding.sp1.performClick();
        AuthUserActivity form = next(AuthUserActivity.class);
        await(() -> form.mBinding.editName.getText().toString().equals("张三"));
        form.mBinding.spNext.performClick();
        await(form::isFinishing);
        // Resubmitting sets the server's auditStatus to 1. The next tap on sp1 then answers with
        // the pending toast instead of opening the form.
        assertEquals(1, worker.get("auditStatus").getAsInt());

        mine.mBinding.sp1.performClick();
        await(() -> "正在审核中~~~".equals(ShadowToast.getTextOfLatestToast()));

        // review with true approves the worker on the server. Reopening the form then shows it
        // with no submit button and the name field disabled.
        LoginApi.review(server, user.getId(), true, null);
        mine.mBinding.sp1.performClick();
        AuthUserActivity verified = next(AuthUserActivity.class);
        assertEquals(View.GONE, verified.mBinding.spNext.getVisibility());
        assertFalse(verified.mBinding.editName.isEnabled());
        await(() -> mine.mBinding.eventGroup.getVisibility() == View.GONE);
        boolean told = false;
        // Reads the server's messages table while holding the server object's monitor, and checks
        // whether any message for this user has the title 认证成功.
        synchronized (server) {
            for (JsonElement m : server.table("messages")) {
                // |= keeps told true once any message has matched.
                told |= m.getAsJsonObject().get("userId").getAsInt() == user.getId()
                        && m.getAsJsonObject().get("messageTitle").getAsString().equals("认证成功");
            }
        }
        assertTrue(told);
    }

    @Test
    public void pendingBannerShowsStatusScreenThatOffersResubmit() {
        storeUser(1, 1);
        MineFragment mine = mineTab();
        await(() -> mine.mBinding.tvName.length() > 0);
        mine.mBinding.spNext.performClick();
        assertEquals("正在审核中~~~", ShadowToast.getTextOfLatestToast());
        MineAuthActivity status = next(MineAuthActivity.class);
        await(() -> status.mBinding.groupFailed.getVisibility() == View.VISIBLE);
        // The failed block covers 认证成功 and 返回: a tap where 返回 lies closes nothing.
        View back = status.mBinding.spAuthSuccess;
        assertTrue(back.getHeight() > 0);
        // Scrolls the button into view and taps its centre with a real down/up touch pair
        // dispatched through the decor view. Whatever covers the button therefore receives the
        // touch, which performClick would bypass.
        back.requestRectangleOnScreen(new Rect(0, 0, back.getWidth(), back.getHeight()), true);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            status.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f, 0));
        }
        // Runs pending main-thread work so that any finish triggered by the tap would already
        // show.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(status.isFinishing());
        status.mBinding.spAuthFailed.performClick();
        // spAuthFailed starts the personal verification form and finishes the status screen.
        assertEquals(AuthUserActivity.class.getName(), started());
        assertTrue(status.isFinishing());
    }

    @Test
    public void unverifiedCompanyBannerOpensTheCompanyForm() {
        storeUser(2, 0);
        MineFragment mine = mineTab();
        await(() -> mine.mBinding.tvName.length() > 0);
        mine.mBinding.spNext.performClick();
        // With a stored user of (2, 0), the banner starts AuthCompanyActivity rather than the
        // personal form.
        assertEquals(AuthCompanyActivity.class.getName(), started());
    }
}

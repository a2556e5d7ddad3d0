/*
 * Opens the messages tab for a stored user with messages seeded on the stub server. Tapping an
 * order message marks it read and opens that order. Tapping a failed verification rewrites the
 * stored user's audit status and opens the verification screen. A long press deletes one message,
 * and each clear button either empties its list on the server or toasts when there is nothing to
 * clear.
 */
package com.talteto.app_user.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.google.gson.JsonObject;
import com.talteto.app_user.databinding.FragmentMessageBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserDataBase;
import com.talteto.app_user.ui.mine.MineAuthActivity;
import com.talteto.app_user.ui.order.OrderInfoDetailsActivity;
import com.talteto.stubserver.LoginApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The messages tab: open (marks read, opens the order or the verification), delete one, clear unread, clear read. */
public class MessageTest extends HomeRun {

    /**
     * Builds a fresh main screen and switches to the message tab first, so the message fragment is
     * among the activity's fragments when page looks for it.
     */
    private static FragmentMessageBinding messages() {
        HomeActivity home = home();
        home.mBinding.message.performClick();
        return page(home, MessageFragment.class).mBinding;
    }

    @Test
    public void orderMessageIsMarkedReadAndOpensItsOrder() {
        UserData user = storeUser(1, 2);
        // The last argument, 1, is the order the message points to, and it must come back as the
        // id extra of the details screen.
        JsonObject m = LoginApi.message(server, user.getId(), "中标通知", "恭喜！您竞标的订单已被客户选中。", 1);
        FragmentMessageBinding b = messages();
        await(() -> find(b.recycleMessage, "中标通知") != null);
        tap(b.recycleMessage, "中标通知", false);
        assertEquals(1, next(OrderInfoDetailsActivity.class).getIntent().getExtras().getInt("id"));
        // Once read, the message leaves the default list; tvMessageYd switches to the read list,
        // where it shows again.
        await(() -> m.get("readFlag").getAsInt() == 1 && find(b.recycleMessage, "中标通知") == null);

        b.tvMessageYd.performClick();
        await(() -> find(b.recycleMessage, "中标通知") != null);
    }

    @Test
    public void failedVerificationRefreshesTheUserAndOpensTheVerification() {
        // Stored with 1, 1 instead of 1, 2; after the failed review the local row must hold
        // auditStatus 3.
        UserData user = storeUser(1, 1);
        LoginApi.review(server, user.getId(), false, "证件照片不清晰");
        FragmentMessageBinding b = messages();
        await(() -> find(b.recycleMessage, "认证失败") != null);
        tap(b.recycleMessage, "认证失败", false);
        next(MineAuthActivity.class);
        // Queries the local database directly, so the check is on what was written rather than on
        // what the screen shows.
        try (Cursor c = UserDataBase.getInstance(RuntimeEnvironment.getApplication()).query("SELECT auditStatus FROM UserData", null)) {
            assertEquals(true, c.moveToFirst());
            assertEquals(3, c.getInt(0));
        }
    }

    @Test
    public void longPressDeletesOneAndClearAllDeletesTheRead() {
        UserData user = storeUser(1, 2);
        JsonObject gone = LoginApi.message(server, user.getId(), "提现申请", "您已申请提现10.00元。", null);
        // The second message is marked read before the screen loads, so it sits in the read list
        // while the first one is unread.
        LoginApi.message(server, user.getId(), "提现成功", "您申请提现的10.00元已到账。", null).addProperty("readFlag", 1);
        FragmentMessageBinding b = messages();
        await(() -> find(b.recycleMessage, "提现申请") != null);
        tap(b.recycleMessage, "提现申请", true);
        tap(latestDialog().getWindow().getDecorView(), "删除", false);
        await(() -> find(b.recycleMessage, "提现申请") == null);
        // Deletion is checked on the server as well, by the message's id.
        assertNull(server.find("messages", "id", gone.get("id").getAsString()));

        b.tvMessageYd.performClick();
        await(() -> find(b.recycleMessage, "提现成功") != null);
        b.tvClearMessage.performClick();
        tap(latestDialog().getWindow().getDecorView(), "确定", false);
        await(() -> find(b.recycleMessage, "提现成功") == null);
        // Clearing the read list leaves no message for this user on the server, because the unread
        // one was already deleted above.
        assertNull(server.find("messages", "userId", String.valueOf(user.getId())));
    }

    @Test
    public void clearingWithNothingToClearSaysSo() {
        storeUser(1, 2);
        FragmentMessageBinding b = messages();
        // Even with no message seeded, the list holds one item.
        await(() -> b.recycleMessage.getAdapter().getItemCount() == 1);
        b.tvClearMessage.performClick();
        // Clearing unread when there is none toasts at once, with no confirmation; clearing the
        // read list asks "确定" first and only then toasts.
        assertEquals("暂无未读消息", ShadowToast.getTextOfLatestToast());

        b.tvMessageYd.performClick();
        b.tvClearMessage.performClick();
        tap(latestDialog().getWindow().getDecorView(), "确定", false);
        assertEquals("暂无已读消息", ShadowToast.getTextOfLatestToast());
    }
}

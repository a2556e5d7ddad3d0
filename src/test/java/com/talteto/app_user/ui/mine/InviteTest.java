/*
 * Checks the invite screen reached from the Mine tab. A fake WeChat client is installed, the share
 * intent is rebuilt into a SendMessageToWX request to check the invite URL and title, and an empty
 * response is fed back through the SDK channel to get the success toast. The rules link opens
 * ProtocolActivity, and a friend registered on the server with the user's invite code then appears
 * as the only entry of the invited list.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.ProtocolActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.talteto.stubserver.LoginApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Inviting friends: the shared invite page, the rules, and the workers who registered with the code. */
public class InviteTest extends MineRun {

    @Test
    public void shareInviteCodeReadRulesAndSeeInvitedWorkers() throws Exception {
        UserData user = storeUser(1, 2);
        // WeChat must appear installed before the share tap, or the share intent is never started.
        installWeChat();
        tapMine(user, R.id.sp_4);
        MineInviteActivity invite = next(MineInviteActivity.class);
        storedUserRead();
        invite.mBinding.spInvite.performClick();
        // A one-element array lets the polling lambda hand the started intent out.
        Intent[] toWeChat = new Intent[1];
        await(() -> (toWeChat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SendMessageToWX.Req share = new SendMessageToWX.Req();
        // The request is rebuilt from the intent's extras to read the shared web page.
        share.fromBundle(toWeChat[0].getExtras());
        assertEquals("http://invite.example?inviteCode=" + user.getInviteCode(),
                ((WXWebpageObject) share.message.mediaObject).webpageUrl);
        assertEquals("邀请好友", share.message.title);
        // A fresh response has errCode 0, the SDK's ERR_OK, so the app reports a successful share.
        wxAnswer(new SendMessageToWX.Resp());
        assertEquals("分享成功", toast());

        invite.mBinding.spRule.performClick();
        ProtocolActivity rules = next(ProtocolActivity.class);
        await(() -> texts(rules.mBinding.getRoot()).contains("好友使用你的邀请码注册后"));

        // The friend's phone is unique per user: for id 1 it is 135 followed by 10000001, an
        // 11-digit number.
        JsonObject friend = LoginApi.newWorker(server, "135" + (10000000 + user.getId()));
        LoginApi.invite(server, friend, user.getInviteCode());
        invite.mBinding.title.iconSkip.performClick();
        MineInviteListActivity invited = next(MineInviteListActivity.class);
        // The list text must equal the friend's nickname plus a newline, so the invited list holds
        // exactly that one row.
        await(() -> texts(invited.mBinding.recycle).equals(friend.get("nickName").getAsString() + "\n"));
    }
}

/*
 * Tests binding a payout account from the withdrawal screen: WeChat through its auth request and
 * answer, and Alipay through a phone number, a slide captcha that sends an SMS code, the account
 * name and that code. Each test opens WithDrawActivity while no account is bound, goes through the
 * bind screen, then checks the stub server's worker record and the account label the withdrawal
 * screen shows afterward.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.widget.UserRxSwipeCaptcha;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Binding WeChat or Alipay as the account withdrawals are paid to. */
public class PayoutAccountTest extends MineRun {

    JsonObject worker(UserData user) {
        return server.find("workers", "id", "" + user.getId());
    }

    @Test
    public void bindWeChatWithItsAuthAnswer() throws Exception {
        UserData user = storeUser(1, 2);
        installWeChat();
        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // "去绑定 >" on the account row means nothing is bound yet; the same row later shows the
        // bound name followed by " >".
        await(() -> texts(draw.mBinding.spSp).contains("去绑定 >"));
        draw.mBinding.spSp.performClick();
        // Binding starts the WeChat app; the test checks the target package and the scope of the
        // SendAuth request packed into the intent's extras.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(toWeChat.getExtras()).scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        // The code carries the user id, so each test sends a distinct code, which the server is
        // expected to store as wechatOpenid.
        resp.code = "wx" + user.getId() + "code";
        wxAnswer(resp);
        BindWxPayActivity bind = next(BindWxPayActivity.class);
        // The expected nickname ends with the code's last four characters: for user 7 the code is
        // "wx7code", so the nickname ends in "code".
        String nick = "微信用户" + resp.code.substring(resp.code.length() - 4);
        await(() -> nick.contentEquals(bind.mBinding.tvWx.getText()));
        bind.mBinding.spEnsure.performClick();
        await(bind::isFinishing);
        assertEquals(resp.code, worker(user).get("wechatOpenid").getAsString());
        // Once the bind screen closes, the withdrawal screen has to reload its label to show the
        // new nickname.
        await(() -> texts(draw.mBinding.spSp).contains(nick + " >"));
    }

    @Test
    public void bindAlipayAfterTheSlideCaptcha() throws Exception {
        UserData user = storeUser(1, 2);
        // For id 42 this gives "13610000042", an 11-digit number.
        String phone = "136" + (10000000 + user.getId());
        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        await(() -> texts(draw.mBinding.spSp).contains("去绑定 >"));
        // Selecting Alipay first makes the account row open BindZfbPayActivity instead of the
        // WeChat flow.
        draw.mBinding.spZfb.performClick();
        draw.mBinding.spSp.performClick();
        BindZfbPayActivity bind = next(BindZfbPayActivity.class);
        // The fields are checked in order: phone, then account, then the SMS code.
        bind.mBinding.spEnsure.performClick();
        assertEquals("请输入手机号码", toast());
        bind.mBinding.edit1.setText(phone);
        bind.mBinding.spEnsure.performClick();
        assertEquals("请输入支付宝账户", toast());

        noEarlierTap();
        bind.mBinding.tvGetCode.performClick();
        UserRxSwipeCaptcha captcha = latestDialog().findViewById(R.id.swipeCaptchaView);
        // The captcha's gap position is read from its private gapX field and the drag bar set to
        // exactly that value, with its maximum matched to the captcha's swipe range, so
        // matchCaptcha accepts the slide and the SMS code is requested.
        java.lang.reflect.Field gap = UserRxSwipeCaptcha.class.getDeclaredField("gapX");
        gap.setAccessible(true);
        SeekBar bar = latestDialog().findViewById(R.id.dragBar);
        bar.setMax(captcha.getMaxSwipeValue());
        bar.setProgress(gap.getInt(captcha));
        captcha.matchCaptcha();
        assertEquals("短信验证码已发送，请注意查收", toast());
        // The stub records the code in its smsCodes table by phone; the same record supplies the
        // code typed in below.
        await(() -> server.find("smsCodes", "phone", phone) != null);
        awaitAnswers();

        bind.mBinding.edit2.setText("ali" + user.getId() + "@example.com");
        bind.mBinding.spEnsure.performClick();
        assertEquals("验证码不可为空", toast());
        bind.mBinding.edit4.setText(server.find("smsCodes", "phone", phone).get("code").getAsString());
        bind.mBinding.spEnsure.performClick();
        await(bind::isFinishing);
        assertEquals("ali" + user.getId() + "@example.com", worker(user).get("aliName").getAsString());
        assertEquals(phone, worker(user).get("aliPhone").getAsString());
        await(() -> texts(draw.mBinding.spSp).contains("ali" + user.getId() + "@example.com >"));
    }
}

/*
 * Exercises each sign-in path against the stub server. These are carrier one-click login with a
 * faked SIM, WeChat login where the test plays WeChat and binds a phone by SMS code, SMS code
 * login behind the slider captcha, and password login. A new worker ends on type selection and one
 * with userType 1 on the home screen, and each test checks how many users are stored locally.
 * Random phone numbers keep server rows from different tests apart.
 */
package com.talteto.app_user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.wxapi.WXEntryActivity;
import com.talteto.stubserver.LoginApi;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Signing in: the carrier's one-click login, WeChat (binding a phone), phone + SMS code, phone + password. */
public class LoginTest extends LoginRun {

    /**
     * Appends an eight-digit number between 10000000 and 99999998 to "137", giving eleven digits;
     * for example, a random value of 0.5 gives 10000000 + 44999999 = 54999999, so the phone is
     * 13754999999.
     */
    static String newPhone() {
        return "137" + (10000000 + (int) (Math.random() * 89999999));
    }

    static LoginDirectActivity loginDirect() {
        return Robolectric.buildActivity(LoginDirectActivity.class).setup().get();
    }

    @Test
    public void oneClickLoginCreatesWorker() {
        Application app = RuntimeEnvironment.getApplication();
        String phone = newPhone();
        TelephonyManager phoneState = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM holds the number with +86; the screen must show the bare number masked as its
        // first three digits, four stars and its last four digits, with the carrier name on the
        // next line.
        shadowOf(phoneState).setLine1Number("+86" + phone);
        shadowOf(phoneState).setSimOperatorName("中国移动");
        LoginDirectActivity login = loginDirect();
        assertTrue(texts(login.mBinding.getRoot()).contains(phone.substring(0, 3) + "****" + phone.substring(7) + "\n中国移动"));

        // The first tap, without agreeing to the terms, only toasts; the checkbox must be ticked
        // before login goes ahead.
        tap(login.mBinding.spLogin);
        toast("请先阅读并同意用户协议");
        login.mBinding.checkbox.setChecked(true);
        tap(login.mBinding.spLogin);
        next(CheckTypeActivity.class);
        await(() -> storedUsers() == 1);
        // A worker created by one-click login has userType 0 on the server.
        assertEquals(0, server.find("workers", "userName", phone).get("userType").getAsInt());
    }

    /** WeChat (installed: a package with WeChat's signature) answers the auth request with this code. */
    static void weChatAnswers(String code) {
        // Checks that the intent the SDK started asks for the userinfo scope, and builds an auth
        // response carrying the code. It then sends that response with the SDK's own sender and
        // builds WXEntryActivity from the intent this produces, so the app handles the reply.
        Application app = RuntimeEnvironment.getApplication();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void weChatLoginBindsPhoneThenSignsIn() throws Exception {
        // Reads the signature the SDK compares against, so the fake com.tencent.mm package counts
        // as installed WeChat.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The two logins send this openid with "-1" and "-2" appended as their codes, and the
        // bound worker's openid is expected to be the part before the suffix.
        String openid = "wx" + newPhone();

        tap(loginDirect().mBinding.imgWx);
        weChatAnswers(openid + "-1");
        WxBindActivity bind = next(WxBindActivity.class);
        String phone = newPhone();
        bind.mBinding.edit1.setText(phone);
        tap(bind.mBinding.tvGetCode);
        // The SMS code is sent only after the slider lands on the gap.
        slide(true);
        bind.mBinding.edit4.setText(smsCode(phone));
        tap(bind.mBinding.spEnsure);
        next(CheckTypeActivity.class);
        JsonObject worker = server.find("workers", "userName", phone);
        assertEquals(openid, worker.get("openid").getAsString());

        // With userType 1 on the server row, the second WeChat login goes to the home screen
        // rather than type selection.
        worker.addProperty("userType", 1);
        tap(loginDirect().mBinding.tvWx);
        weChatAnswers(openid + "-2");
        started(HomeActivity.class);
    }

    @Test
    public void smsCodeLoginAfterCaptcha() throws Exception {
        tap(loginDirect().mBinding.tvLoginOther);
        LoginActivity login = next(LoginActivity.class);
        // Ten digits, so the number is rejected with a toast before any captcha appears.
        login.mBinding.editPhone.setText("1371234567");
        tap(login.mBinding.spGetCode);
        toast("手机号格式错误");
        String phone = newPhone();
        login.mBinding.editPhone.setText(phone);
        tap(login.mBinding.spGetCode);
        // A slide well away from the gap fails the captcha, and no SMS code is created for this
        // phone.
        slide(false);
        toast("验证失败:拖动滑块将悬浮头像正确拼合");
        assertNull(server.find("smsCodes", "phone", phone));
        slide(true);
        String code = smsCode(phone);
        // After sending, the button is disabled and shows a 60-second countdown.
        assertFalse(login.mBinding.spGetCode.isEnabled());
        assertEquals("60秒", login.mBinding.spGetCode.getText().toString());

        login.mBinding.checkbox.setChecked(true);
        // Chooses a wrong code that is guaranteed to differ from the real one, whatever that is.
        login.mBinding.editCode.setText("000000".equals(code) ? "111111" : "000000");
        tap(login.mBinding.spLogin);
        toast("验证码输入错误");
        login.mBinding.editCode.setText(code);
        tap(login.mBinding.spLogin);
        next(CheckTypeActivity.class);
        await(() -> storedUsers() == 1);
    }

    @Test
    public void passwordLoginReplacesTheStoredWorker() {
        // Another user is stored first, so success must replace it with one user holding the new
        // phone.
        storeUser(1, 2);
        String phone = newPhone();
        JsonObject worker = LoginApi.newWorker(server, phone);
        worker.addProperty("password", "abc123");
        worker.addProperty("userType", 1);
        // Starts from the SMS login screen, whose tvLoginOther link leads to password login.
        LoginActivity sms = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(sms.mBinding.tvLoginOther);
        LoginPwdActivity login = next(LoginPwdActivity.class);
        login.mBinding.checkbox.setChecked(true);
        login.mBinding.editPhone.setText(phone);
        // Differs from the real password by one character, so this first attempt must fail.
        login.mBinding.editPwd.setText("abc124");
        assertTrue(login.mBinding.editPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye icon switches the field from masked to plain text.
        tap(login.mBinding.imgPwdState);
        assertFalse(login.mBinding.editPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login.mBinding.spLogin);
        toast("账号或密码错误");
        login.mBinding.editPwd.setText("abc123");
        tap(login.mBinding.spLogin);
        started(HomeActivity.class);
        await(() -> storedUsers() == 1 && phone.equals(stored("userName")));
    }

    @Test
    public void disabledWorkerIsLoggedOutOnce() {
        UserData user = storeUser(1, 2);
        LoginApi.disable(server, user.getId());
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Finished screens are not destroyed here, so their requests still answer: let them all answer first.
        await(() -> storedUsers() == 0 && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Exactly one login screen is started, and five more seconds of looper time bring no
        // further start.
        next(LoginDirectActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

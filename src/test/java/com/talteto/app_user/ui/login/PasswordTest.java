/*
 * Drives the sign-up and password screens under Robolectric against the stub server. Each test
 * builds a screen, fills its fields, taps through, and checks toasts, the next screen and the
 * server's worker record. Registration goes from the password login screen to the register screen,
 * then the password screen, then the identity choice. A password change goes from settings through
 * the same password screen and back to login, where the old password fails and the new one reaches
 * the home screen.
 */
package com.talteto.app_user.ui.login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.mine.SettingActivity;
import com.talteto.stubserver.LoginApi;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Signing up with phone, SMS code and a password, and changing the password from the settings. */
public class PasswordTest extends LoginRun {

    @Test
    public void registerThenChooseIdentity() throws Exception {
        // Registration is reached from the link on the password login screen, not by starting
        // RegisterActivity directly.
        tap(Robolectric.buildActivity(LoginPwdActivity.class).setup().get().mBinding.tvRegister);
        RegisterActivity register = next(RegisterActivity.class);
        String phone = LoginTest.newPhone();
        register.mBinding.editPhone.setText(phone);
        tap(register.mBinding.spGetCode);
        // The slide step sits between asking for a code and reading it, and the code for this
        // phone is then taken from the stub server with smsCode.
        slide(true);
        register.mBinding.editCode.setText(smsCode(phone));
        tap(register.mBinding.spNext);

        ResetPwdActivity password = next(ResetPwdActivity.class);
        // One ResetPwdActivity serves both setting and changing a password; its title tells the
        // modes apart (compare the change title checked in the third test).
        assertEquals("设置密码", password.mBinding.title.getText().toString());
        password.mBinding.editPwd.setText("abcdef");
        password.mBinding.editPwdReplay.setText("abcdef");
        // Both fields hold the same letters-only text, so the refusal comes from the format rule,
        // not from a mismatch; the letters-and-digits value below passes.
        tap(password.mBinding.spLogin);
        toast("请输入正确格式密码");
        password.mBinding.editPwd.setText("abc123");
        password.mBinding.editPwdReplay.setText("abc123");
        tap(password.mBinding.spLogin);
        next(CheckTypeActivity.class);
        // The server's worker is found by userName equal to the phone, and its password is kept
        // exactly as typed.
        assertEquals("abc123", server.find("workers", "userName", phone).get("password").getAsString());
        // Polled rather than asserted, so the single stored user may land after the identity
        // screen has opened.
        await(() -> storedUsers() == 1);
    }

    @Test
    public void registeredPhoneIsRefused() throws Exception {
        String phone = LoginTest.newPhone();
        // The worker exists on the server before the register screen is built, so the refusal
        // toast shows once the slide step is done.
        LoginApi.newWorker(server, phone);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.mBinding.editPhone.setText(phone);
        tap(register.mBinding.spGetCode);
        slide(true);
        toast("手机号已注册");
    }

    @Test
    public void changedPasswordSignsInAndOldOneNot() {
        // The server password is set straight on the worker record; the id is turned into text to
        // match the lookup's value.
        UserData user = storeUser(1, 2);
        server.find("workers", "id", "" + user.getId()).addProperty("password", "old123");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The password row is tapped only once the logout row has become visible.
        await(() -> settings.mBinding.tvLogout.getVisibility() == View.VISIBLE);
        tap(settings.mBinding.sp1);
        ResetPwdActivity password = next(ResetPwdActivity.class);
        assertEquals("修改密码", password.mBinding.title.getText().toString());
        password.mBinding.editPwd.setText("new123");
        // The two fields differ only in the last digit, which is enough for the mismatch toast.
        password.mBinding.editPwdReplay.setText("new124");
        tap(password.mBinding.spLogin);
        toast("两次密码输入不一致");
        password.mBinding.editPwdReplay.setText("new123");
        tap(password.mBinding.spLogin);

        // Saving the new password leads to the SMS login screen, whose link switches to password
        // login, and the stored user count falls to zero.
        tap(next(LoginActivity.class).mBinding.tvLoginOther);
        await(() -> storedUsers() == 0);
        LoginPwdActivity login = next(LoginPwdActivity.class);
        // The checkbox is ticked once, before both login attempts.
        login.mBinding.checkbox.setChecked(true);
        login.mBinding.editPhone.setText(user.getUserName());
        login.mBinding.editPwd.setText("old123");
        tap(login.mBinding.spLogin);
        toast("账号或密码错误");
        login.mBinding.editPwd.setText("new123");
        tap(login.mBinding.spLogin);
        started(HomeActivity.class);
    }
}

/*
 * Checks the agreement links of the login screens and the rule page under Robolectric. follow
 * clicks one clickable span of a text view, and dialogShown waits for the resulting dialog and
 * returns its text. On the direct and SMS login screens a link opens a dialog, while on the
 * password login screen link 1 opens ProtocolActivity. The rule page is started with a type extra
 * and shows a title, a time and a text served by the stub server.
 */
package com.talteto.app_user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The agreements: dialogs on the login screens, and the full page of a rule (types 3, 4, 5 and 6, 7). */
public class ProtocolTest extends LoginRun {

    /**
     * Takes every ClickableSpan over the whole text and clicks the one at index link in the array
     * getSpans returns; an index past the count throws ArrayIndexOutOfBoundsException.
     */
    static void follow(TextView text, int link) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[link].onClick(text);
    }

    static String dialogShown() {
        // Remembers whichever dialog is latest now and polls until another replaces it, so an
        // earlier dialog's text is never returned for the new link.
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> ShadowDialog.getLatestDialog() != before);
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void loginScreensShowAgreements() {
        LoginDirectActivity direct = LoginTest.loginDirect();
        follow(direct.mBinding.tvProtocol, 0);
        String shown = dialogShown();
        // The shown text is passed as the message, so a failure prints what the dialog held.
        assertTrue(shown, shown.startsWith("接单方用户协议\n欢迎使用本平台。"));

        LoginActivity sms = Robolectric.buildActivity(LoginActivity.class).setup().get();
        follow(sms.mBinding.tvProtocol, 1);
        assertTrue(dialogShown().contains("上门服务须准时、文明、规范操作。"));

        // On the password login screen the same link index opens a full page instead of a dialog;
        // its text is awaited because it arrives after the page is set up.
        follow(Robolectric.buildActivity(LoginPwdActivity.class).setup().get().mBinding.tvProtocol, 1);
        ProtocolActivity page = next(ProtocolActivity.class);
        await(() -> texts(page.mBinding.getRoot()).contains("我们仅为提供服务收集必要的信息"));
    }

    @Test
    public void rulePageShowsTitleTimeAndText() {
        // Type 3 selects the rule page whose title is checked below.
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        // The page is read only after the time field is filled, which is the last sign that the
        // server's answer arrived.
        await(() -> page.mBinding.time.getText().length() > 0);
        assertEquals("平台规则", page.mBinding.tvProtocolTitle.getText().toString());
        assertEquals("2024-01-01 10:00:00", page.mBinding.time.getText().toString());
        assertTrue(texts(page.mBinding.getRoot()).contains("抢单、缴纳诚意金、预约、签到、验收的规则。"));
    }
}

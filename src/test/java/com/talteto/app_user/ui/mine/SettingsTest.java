/*
 * Checks the settings screen opened from the Mine tab: what each row does, and logging out.
 * settings opens the screen through sp_8 and waits for the logout button to show. dialogOf taps a
 * row and waits for its dialog to contain the expected text. The main test walks through password
 * reset, cache clearing, the two policy dialogs and dialling the service phone in one sequence.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.talteto.app_user.ui.login.ResetPwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Settings: password, cache, the policy texts, the service phone for cancelling the account, logging out. */
public class SettingsTest extends MineRun {

    static SettingActivity settings(UserData user) {
        tapMine(user, R.id.sp_8);
        SettingActivity settings = next(SettingActivity.class);
        // The logout button becoming visible is taken as the sign that the screen has finished
        // loading.
        await(() -> settings.mBinding.tvLogout.getVisibility() == View.VISIBLE);
        return settings;
    }

    /** Taps a row and returns the texts of the dialog it opens once they show the expected text. */
    static String dialogOf(View row, String expected) {
        row.performClick();
        // The latest dialog must both be showing and contain the expected text, so a dialog left
        // over from an earlier row does not satisfy the wait.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains(expected));
        return texts(latestDialog().getWindow().getDecorView());
    }

    @Test
    public void settingsRowsDoTheirWork() throws Exception {
        UserData user = storeUser(1, 2);
        // A 4096-byte file in the cache dir gives the cache row a non-zero size. Clearing can then
        // be seen both as the file disappearing and as the size becoming 0B.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img" + user.getId());
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = settings(user);
        assertFalse(texts(settings.mBinding.sp2).contains("\n0B"));

        settings.mBinding.sp1.performClick();
        // sp1 is expected to open ResetPwdActivity with type 2; the default of 0 would show that
        // the extra was missing.
        assertEquals(2, next(ResetPwdActivity.class).getIntent().getIntExtra("type", 0));

        assertEquals("清理中~~~\n", dialogOf(settings.mBinding.sp2, "清理中"));
        // Advances the main looper by 4 seconds of fake time so delayed work posted by the
        // clearing can run and the dialog switches to 清理成功.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("清理成功\n", texts(settings.dialog.getWindow().getDecorView()));
        assertFalse(cached.exists());
        assertEquals("清除缓存\n0B\n", texts(settings.mBinding.sp2));

        assertTrue(dialogOf(settings.mBinding.sp3, "我们仅为提供服务收集必要的信息").contains("隐私政策"));
        // Each policy dialog is closed with sp_cancel so that the next dialogOf waits on a freshly
        // opened dialog.
        latestDialog().findViewById(R.id.sp_cancel).performClick();
        assertTrue(dialogOf(settings.mBinding.sp31, "欢迎使用本平台").contains("用户协议"));
        latestDialog().findViewById(R.id.sp_cancel).performClick();

        dialogOf(settings.mBinding.sp4, "400-123-4567");
        latestDialog().findViewById(R.id.sp_call).performClick();
        // The call button is expected to start an ACTION_DIAL intent, which needs no call
        // permission, carrying the shown number as a tel: URI.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-123-4567", dial.getDataString());
    }

    @Test
    public void logOutClearsTheStoredUser() {
        SettingActivity settings = settings(storeUser(1, 2));
        settings.mBinding.tvLogout.performClick();
        next(LoginDirectActivity.class);
        // Logout is expected to open the login screen and remove every stored user, so the test
        // waits until storedUsers reaches 0.
        await(() -> storedUsers() == 0);
    }
}

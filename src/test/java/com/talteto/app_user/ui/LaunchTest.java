/*
 * Drives the launch screen from the app's own launcher intent and checks where it leads. On a
 * fresh install a consent dialog with two links appears; its second link opens a further dialog,
 * and accepting consent leads to direct login with push and crash reporting started. A user stored
 * with 1, 2 reaches the home screen only once, and one stored with 0, 0 goes to direct login.
 */
package com.talteto.app_user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.talteto.app_user.AppRun;
import com.talteto.app_user.R;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.tencent.bugly.crashreport.CrashReport;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: consent for a new install, the protocol links, and the stored user's way in. */
public class LaunchTest extends AppRun {

    /**
     * Resolves the launcher intent through the package manager, so the screen starts as it would
     * from the device's home screen; setup takes it through create, start and resume.
     */
    static LaunchActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return (LaunchActivity) Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    }

    @Test
    public void newInstallShowsConsentThenLogin() {
        launch();
        // Waits rather than asserting at once, because the consent dialog may appear only after
        // the looper has run.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = latestDialog();
        TextView content = consent.findViewById(R.id.dialog_content);
        // Takes every clickable span across the whole text of the consent body, and exactly two
        // are expected.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        // The second link opens a dialog of its own, which must be closed before the consent
        // dialog is accepted.
        links[1].onClick(content);
        await(() -> texts(latestDialog().getWindow().getDecorView()).contains("我们仅为提供服务收集必要的信息"));
        latestDialog().findViewById(R.id.sp_ensure).performClick();

        // Uses the saved consent reference, because latestDialog now returns the link's dialog.
        consent.findViewById(R.id.dialog_sure).performClick();
        next(LoginDirectActivity.class);
        // Push and crash reporting are checked only once consent has been given.
        await(() -> JPushInterface.isInitialized() && CrashReport.getInitializedAppId() != null);
    }

    @Test
    public void storedWorkerGoesHome() {
        storeUser(1, 2);
        launch();
        next(HomeActivity.class);
        // Lets a second of wall time pass so that a delayed second start would be recorded; after
        // that, no further started activity may be queued.
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled);
        assertNull("started twice", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void storedWorkerWithoutIdentityGoesToLogin() {
        storeUser(0, 0);
        launch();
        next(LoginDirectActivity.class);
    }
}

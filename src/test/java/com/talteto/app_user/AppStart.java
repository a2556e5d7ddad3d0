package com.talteto.app_user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric (README: the start command): the stand-in server on a free loopback
 * port, the launcher activity of the manifest through the launcher intent, then prints what the screen shows.
 */
public class AppStart extends AppRun {

    @Test
    public void start() throws Exception {
        // The launcher intent comes from the merged manifest, so this starts whichever activity is
        // marked as launcher. If there is none, the intent is null and the lookup below fails.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        await(() -> true);
        System.out.println("== server: " + server.baseUrl());
        System.out.println("== " + cls.getSimpleName() + "\n" + texts(activity.getWindow().getDecorView()));
        // getShownDialogs also keeps dialogs that were dismissed, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog\n" + texts(dialog.getWindow().getDecorView()));
            }
        }
    }
}

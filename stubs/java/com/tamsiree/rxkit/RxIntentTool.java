package com.tamsiree.rxkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for RxKit's RxIntentTool (com.tamsiree.rxkit): the intent that opens this app's page in
 * the system settings.
 */
public class RxIntentTool {

    public static Intent getAppDetailsSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
}

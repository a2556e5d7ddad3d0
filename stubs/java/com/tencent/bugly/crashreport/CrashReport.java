// Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport), a crash-reporting host SDK
// (native code) that cannot work here: it reports nothing and only records that it was set up.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static volatile String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }

    /** The app id given to initCrashReport, or null before it ran. */
    public static String getInitializedAppId() {
        return appId;
    }
}

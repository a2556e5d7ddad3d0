// Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push host SDK that cannot work
// here: it connects to no push service and only records what the app set up, so tests can see it.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile boolean initialized;
    private static volatile BasicPushNotificationBuilder defaultBuilder;

    /**
     * Does nothing here; the real SDK switches its debug logging with this flag.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /** No alias is kept by this stand-in, so there is nothing to delete. */
    public static void deleteAlias(Context context, int sequence) {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static BasicPushNotificationBuilder getDefaultPushNotificationBuilder() {
        return defaultBuilder;
    }
}

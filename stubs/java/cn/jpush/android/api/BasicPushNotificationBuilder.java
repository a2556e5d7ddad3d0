// Stand-in for JPush's BasicPushNotificationBuilder (cn.jpush.android.api), a push host SDK that
// cannot work here: it only holds the notification style fields the project sets.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}

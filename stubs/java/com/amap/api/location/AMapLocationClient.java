// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location), a host SDK that
// cannot work here (device location through a native service). startLocation() reports one fix on
// the main thread, taken from the system properties amap.city, amap.lat, amap.lng and amap.poi, or
// from fixed defaults (杭州市, 30.27, 120.15, 西湖); the error code is 0.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * Never throws here; the real client throws when privacy consent was not agreed first.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation location = new AMapLocation(System.getProperty("amap.city", "杭州市"),
                Double.parseDouble(System.getProperty("amap.lat", "30.27")),
                Double.parseDouble(System.getProperty("amap.lng", "120.15")),
                System.getProperty("amap.poi", "西湖"), 0, "success");
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}

// Stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api.location), a host
// SDK that cannot work here. The stand-in client always reports a single fix, so the options the
// project sets (one-shot, battery-saving mode) change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}

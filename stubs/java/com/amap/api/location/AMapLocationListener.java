// Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location), a host SDK
// that cannot work here: receives the fixes of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

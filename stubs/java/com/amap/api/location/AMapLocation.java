// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location), a host SDK that cannot
// work here: one location fix as reported by the stand-in AMapLocationClient.
package com.amap.api.location;

public class AMapLocation {
    private final String city;
    private final double latitude;
    private final double longitude;
    private final String poiName;
    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(String city, double latitude, double longitude, String poiName, int errorCode, String errorInfo) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.poiName = poiName;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Lists only these six fields, while the SDK's toStr prints many more location details.
     */
    public String toStr() {
        return "city=" + city + "#latitude=" + latitude + "#longitude=" + longitude + "#poiName=" + poiName
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}

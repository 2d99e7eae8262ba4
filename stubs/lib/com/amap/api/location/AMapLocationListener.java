// Part of the AMap location stand-in (com.amap.api.location, see AMapLocationClient): who gets each fix or failure.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

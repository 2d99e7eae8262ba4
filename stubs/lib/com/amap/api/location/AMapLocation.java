// Part of the AMap location stand-in (com.amap.api.location, see AMapLocationClient): one fix, with the area and
// address of its point, or a failure with its code.
package com.amap.api.location;

import android.location.Location;
import org.json.JSONException;
import org.json.JSONObject;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** The app may not locate: the location permission is missing. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No position could be had: no satellites, Wi-Fi or cell towers to locate by. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    int errorCode;
    String errorInfo = "success";
    String province = "";
    String city = "";
    String district = "";
    String cityCode = "";
    String adCode = "";
    String address = "";
    String street = "";
    String poiName = "";

    AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    /** The district's administrative code. */
    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    /** The place at the point. */
    public String getPoiName() {
        return poiName;
    }

    /** The fix as JSON: lat, lon, the area's names and codes (citycode: the area code), address, street, poiname. */
    public JSONObject toJson(int type) {
        try {
            return new JSONObject().put("lat", getLatitude()).put("lon", getLongitude()).put("province", province)
                    .put("city", city).put("district", district).put("citycode", cityCode).put("adcode", adCode)
                    .put("address", address).put("street", street).put("poiname", poiName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

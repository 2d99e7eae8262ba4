/*
 * Stand-in for AMap's location SDK (com.amap.api:location, served, but on this host its client takes no fix: it asks
 * the LocationManager for none, and its positioning and address service is AMap's server; Robolectric can't
 * instrument its client either). A device is not rebuilt: the device's position is the setting (system property)
 * "location", "LAT,LNG", which the start command and the tests set (pom.xml). Only the members the app calls: a client
 * made after the user's consent was handed in (updatePrivacyShow, updatePrivacyAgree; before that the constructor
 * throws, as the SDK's does) hands its listeners a fix at that position on the main thread, once or every interval of
 * its option until stopped, with the area and address that reverse geocoding (the search stand-in's GeocodeSearch)
 * gives the point; with no position set, or without the location permission, the failure with its code.
 */
package com.amap.api.location;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    /** The setting that holds the device's position, "LAT,LNG"; empty or missing: the device has none. */
    public static final String POSITION_SETTING = "location";
    /** Metres around the position within which a place names it. */
    private static final int PLACE_METERS = 1000;
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::fix;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("locating before the user has been shown and has agreed to the privacy terms (updatePrivacyShow, updatePrivacyAgree)");
        }
        this.context = context.getApplicationContext();
    }

    /** isContains: the privacy terms name the SDK; isShow: they were shown to the user. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Locating in the background shows this notification on a device; the host shows none. */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(fix);
        main.post(fix);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void fix() {
        if (!started) return;
        AMapLocation location = locate();
        if (option.isOnceLocation()) {
            started = false;
        } else {
            main.postDelayed(fix, option.getInterval());
        }
        for (AMapLocationListener listener : listeners) listener.onLocationChanged(location);
    }

    /** The device's position now, with its area and address; or the failure. */
    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("gps");
        String at = System.getProperty(POSITION_SETTING, "").trim();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            location.errorInfo = "no location permission";
            return location;
        }
        if (at.isEmpty()) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP;
            location.errorInfo = "no position";
            return location;
        }
        String[] latLng = at.split(",");
        LatLonPoint point = new LatLonPoint(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
        location.setLatitude(point.getLatitude());
        location.setLongitude(point.getLongitude());
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            RegeocodeAddress area = new GeocodeSearch(context).getFromLocation(new RegeocodeQuery(point, PLACE_METERS, GeocodeSearch.AMAP));
            location.province = area.getProvince();
            location.city = area.getCity();
            location.district = area.getDistrict();
            location.cityCode = area.getCityCode();
            location.adCode = area.getAdCode();
            location.address = area.getFormatAddress();
            if (!area.getPois().isEmpty()) {
                location.poiName = area.getPois().get(0).getTitle();
                location.street = area.getPois().get(0).getSnippet();
            }
        }
        return location;
    }
}

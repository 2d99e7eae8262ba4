package app.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.map.MapNavigator
import cn.obbenix.map.dialog.NearbyPOISelectDialog
import cn.obbenix.map.location.LBSLocationServices
import cn.obbenix.map.location.LbsPermissionManager
import cn.obbenix.map.location.LocationHelper
import cn.obbenix.map.ui.MapFragment
import cn.obbenix.map.widget.StaticDetailMapContainer
import cn.obbenix.map.widget.StaticDetailMapContainerV2
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.map_services.pojo.MapResultBean
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiSearchV2
import com.jeremyliao.liveeventbus.LiveEventBus
import json.fromJson

/**
 * The map part's LocationHelperService: locating through LocationHelper, the location service and its
 * permission checks, nearby places and addresses through the map SDK's search, the static map views
 * and the navigation dialog of the map part.
 */
class MapLocationServiceImpl : LocationHelperService {

    override fun startMapActivity(
        context: Context, title: String?, initLatitude: Double?, initLongitude: Double?, iniCityName: String?,
        initCityCode: String?, currentLatitude: Double?, currentLongitude: Double?, isNotPosition: Boolean?
    ) = startMapActivity(context, -1, title, initLatitude, initLongitude, iniCityName, initCityCode,
        currentLatitude, currentLongitude, isNotPosition)

    override fun startMapActivity(
        context: Context, requestCode: Int, title: String?, initLatitude: Double?, initLongitude: Double?,
        iniCityName: String?, initCityCode: String?, currentLatitude: Double?, currentLongitude: Double?,
        isNotPosition: Boolean?
    ) {
        val intent = Intent().setClassName(context, MAP_ACTIVITY)
            .putExtra("title", title)
            .putExtra("initLatitude", initLatitude)
            .putExtra("initLongitude", initLongitude)
            .putExtra("iniCityName", iniCityName)
            .putExtra("initCityCode", initCityCode)
            .putExtra("currentLatitude", currentLatitude)
            .putExtra("currentLongitude", currentLongitude)
            .putExtra("isNotPosition", isNotPosition)
        if (requestCode >= 0 && context is Activity) context.startActivityForResult(intent, requestCode)
        else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun getMapFragment(
        latitude: Double, longitude: Double, address: String, inRecycleView: Boolean, curLatitude: Double?,
        curLongitude: Double?, shortAddress: String?, showFullAddress: Boolean?, openMap: Boolean?,
        showAddress: Boolean?, from: String?
    ): Fragment = MapFragment.newInstance(latitude, longitude, address, inRecycleView, curLatitude, curLongitude,
        shortAddress, showFullAddress, openMap, showAddress, from)

    override suspend fun getNearbyPOIData(context: Context, cityName: String, lat: Double, lng: Double): MutableList<MapResultBean>? =
        searchPOI(context, "", cityName, lat, lng)

    /**
     * Places through the map SDK's POI search: with no keyword those within NEARBY_METERS of (lat, lng), else
     * those in cityName that match it. The full address and the province and city codes are built as
     * NearbyPOISelectDialog builds them.
     */
    fun searchPOI(context: Context, keyword: String, cityName: String, lat: Double?, lng: Double?): MutableList<MapResultBean>? {
        val query = PoiSearchV2.Query(keyword, "", cityName)
        val search = PoiSearchV2(context, query)
        if (keyword.isEmpty() && lat != null && lng != null) search.bound = PoiSearchV2.SearchBound(LatLonPoint(lat, lng), NEARBY_METERS)
        return search.searchPOI()?.pois?.map { poi ->
            val city = if (poi.provinceName != poi.cityName) poi.cityName else ""
            MapResultBean(
                shortName = poi.title, fullName = "${poi.provinceName}$city${poi.adName}${poi.snippet}",
                lat = poi.latLonPoint?.latitude, lng = poi.latLonPoint?.longitude, province = poi.provinceName,
                provinceCode = MapNavigator.provinceAdCode(poi.adCode), city = poi.cityName,
                cityCode = MapNavigator.cityAdCode(poi.adCode), district = poi.adName, districtCode = poi.adCode,
                currentLat = lat, currentLng = lng
            )
        }?.toMutableList()
    }

    override fun requestOnceLocation(
        context: Context, isHighAccuracy: Boolean, isBatterySaving: Boolean,
        onSuccess: (String, Double, Double, Map<String, Any>) -> Unit, onFailed: (Int) -> Unit,
        lifecycleOwner: LifecycleOwner?
    ) {
        val helper = helper(lifecycleOwner)
        helper.locateOnce(isHighAccuracy, isBatterySaving, { adCode, lat, lng, all -> onSuccess(adCode, lat, lng, all.withoutNulls()) }, onFailed)
    }

    override fun requestLocation(
        context: Context, isHighAccuracy: Boolean, isBatterySaving: Boolean, interval: Long,
        onSuccess: (String, Double, Double, Map<String, Any>) -> Unit, onFailed: (Int) -> Unit,
        lifecycleOwner: LifecycleOwner?
    ) {
        val helper = helper(lifecycleOwner)
        helper.startLocating(isHighAccuracy, isBatterySaving, interval, { adCode, lat, lng, all -> onSuccess(adCode, lat, lng, all.withoutNulls()) }, onFailed)
    }

    /** The helper with its clients made; released when the owner is destroyed. */
    private fun helper(lifecycleOwner: LifecycleOwner?): LocationHelper {
        val helper = LocationHelper.getInstance()
        helper.initClients()
        // a lifecycle takes observers on the main thread only; callers may ask from a worker thread
        Handler(Looper.getMainLooper()).post {
            lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    helper.release()
                }
            })
        }
        return helper
    }

    override fun getLastLocation(context: Context, ampType: Int): Map<String, Any>? =
        LocationHelper.getInstance().lastLocation?.toJson(ampType)?.toString()?.fromJson<Map<String, Any?>>()?.withoutNulls()

    override fun closeLocationService(context: Context) {
        LBSLocationServices.stopService(context)
    }

    override fun checkLBSServices(context: Context, isH5: Boolean, onResult: (Boolean) -> Unit) {
        LbsPermissionManager.checkLocationState(context, isH5, onResult)
    }

    override fun collectAndUploadLBS(activity: FragmentActivity, adCode: String?, onlyRefreshData: Boolean, isH5: Boolean) {
        LbsPermissionManager.refreshConfig(activity, adCode, onlyRefreshData, isH5) { openLocationService(activity) }
    }

    override fun openLocationService(context: Context) {
        LBSLocationServices.startService(context)
    }

    override fun openBackgroundPermissions(context: Context, isH5: Boolean, openService: () -> Unit) {
        LbsPermissionManager.checkForegroundService(context, isH5, openService)
    }

    override suspend fun getAddressByLatitude(context: Context, longitude: Double, latitude: Double): List<Any?>? {
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), NEARBY_METERS.toFloat(), GeocodeSearch.AMAP)
        return GeocodeSearch(context).getFromLocation(query)?.pois?.map { poi ->
            mapOf(
                "title" to poi.title,
                "address" to poi.snippet,
                "latitude" to poi.latLonPoint?.latitude,
                "longitude" to poi.latLonPoint?.longitude
            )
        }
    }

    override fun getDistance(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Float =
        AMapUtils.calculateLineDistance(LatLng(latitude1, longitude1), LatLng(latitude2, longitude2))

    override fun getNearbyPOISelectDialog(selectValue: String?, onSelect: (address: String) -> Unit): DialogFragment {
        val dialog = NearbyPOISelectDialog.newInstance(selectValue)
        LiveEventBus.get("selectAddressData", String::class.java).observe(dialog) { onSelect(it) }
        return dialog
    }

    override fun onDestroy(context: Context) {
        LocationHelper.getInstance().release()
    }

    override fun getStaticMapContainer(
        fragmentManager: FragmentManager, context: Context, latitude: Double, longitude: Double, address: String,
        markerResUrl: String, radius: Int, height: Int
    ): ViewGroup = StaticDetailMapContainer(context).also {
        refreshStaticMapContainer(fragmentManager, it, latitude, longitude, address, markerResUrl, radius, height)
    }

    override fun getStaticMapContainerV2(
        fragmentManager: FragmentManager, context: Context, latitude: Double, longitude: Double, address: String,
        markerResUrl: String, radius: Int, height: Int, distance: String
    ): ViewGroup = StaticDetailMapContainerV2(context).also {
        refreshStaticMapContainerV2(fragmentManager, it, latitude, longitude, address, markerResUrl, radius, height, distance)
    }

    override fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        AMapLocationClient.updatePrivacyAgree(context, isAgree)
    }

    override fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
        AMapLocationClient.updatePrivacyShow(context, isContains, isShow)
    }

    override fun refreshStaticMapContainer(
        fragmentManager: FragmentManager, mapContainer: ViewGroup, latitude: Double, longitude: Double, address: String,
        markerResUrl: String, radius: Int, height: Int
    ) {
        (mapContainer as? StaticDetailMapContainer)?.apply {
            setMapHeight(height)
            setLocation(fragmentManager, latitude, longitude, address, markerResUrl, radius)
        }
    }

    override fun refreshStaticMapContainerV2(
        fragmentManager: FragmentManager, mapContainer: ViewGroup, latitude: Double, longitude: Double, address: String,
        markerResUrl: String, radius: Int, height: Int, distance: String
    ) {
        (mapContainer as? StaticDetailMapContainerV2)?.apply {
            setMapHeight(height)
            setLocation(fragmentManager, latitude, longitude, address, markerResUrl, radius, distance)
        }
    }

    override fun openMap(context: Context, fragment: FragmentManager, lat: Double, lng: Double, address: String) {
        MapNavigator.showNavigateDialog(context, fragment, lat, lng, address)
    }

    private fun Map<String, Any?>.withoutNulls(): Map<String, Any> =
        entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()

    private companion object {
        /** The map screen that route /map/map names. */
        const val MAP_ACTIVITY = "cn.obbenix.map.ui.MapActivity"
        const val NEARBY_METERS = 1000
    }
}

/*
 * Wraps the AMap location SDK in a single shared helper that owns two clients, one for a single
 * fix and one for repeated fixes. initClients must run before locateOnce or startLocating, because
 * every client call is null-safe and does nothing while a client is null. Both locate methods
 * build an option with createOption, swap in a fresh listener, restart the client, and report
 * success as adCode, latitude, longitude and the location's JSON parsed into a map. Each
 * successful fix is stored in lastLocation, which both listeners reuse when error code 10 arrives;
 * release tears everything down and clears the singleton.
 */
package cn.obbenix.map.location

import android.content.Context
import android.util.Log
import cn.obbenix.base.BaseApp
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tencent.mmkv.MMKV
import json.fromJson
import java.lang.ref.WeakReference

class LocationHelper {
    companion object {
        /**
         * Volatile so that a helper published by one thread is fully visible to the unlocked first
         * read in getInstance.
         */
        @Volatile
        private var instance: LocationHelper? = null

        // 单例模式
        fun getInstance(): LocationHelper {
            // The instance is checked again inside the lock, so two threads that both pass the
            // first null check still create only one helper.
            return instance ?: synchronized(this) {
                instance ?: LocationHelper().also { instance = it }
            }
        }
    }

    private var continuousClient: AMapLocationClient? = null // 持续定位客户端
    private var onceClient: AMapLocationClient? = null // 一次性定位客户端
    private var continuousListener: AMapLocationListener? = null // 持续定位监听器
    private var onceListener: AMapLocationListener? = null // 一次性定位监听器
    /**
     * Written on each successful fix by both the continuous listener and LocationResultListener,
     * and read as the fallback for error code 10.
     */
    var lastLocation: AMapLocation? = null // 最后一次定位结果
        private set
    /**
     * Captured once when the helper is built; after release clears it, initClients on this same
     * instance only logs an error.
     */
    private val contextRef: WeakReference<Context> = WeakReference(BaseApp.getContext()) // 使用弱引用持有应用上下文

    /**
     * Builds a new option on each call; for example, createOption(true) gives high-accuracy mode,
     * no GPS priority, a 30000 ms interval and single-shot mode.
     */
    fun createOption(
        isOnce: Boolean,
        isHighAccuracy: Boolean = false,
        isBatterySaving: Boolean = false,
        interval: Long = 30 * 1000L,
    ): AMapLocationClientOption {
        return AMapLocationClientOption().apply {
            //设置定位模式
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Battery saving replaces the mode set above, so isHighAccuracy only decides GPS
            // priority, not the mode.
            if (isBatterySaving) {
                locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            }
            //设置是否gps优先
            isGpsFirst = isHighAccuracy
            //设置网络请求超时时间
            httpTimeOut = 30000L
            //设置定位间隔
            this@apply.interval = interval
            //设置是否返回逆地理地址信息
            isNeedAddress = true
            //设置是否单次定位
            isOnceLocation = isOnce
            //设置是否等待wifi刷新
            isOnceLocationLatest = isOnce
            //设置是否等待wifi刷新
            isOnceLocationLatest = isOnce
            //设置网络请求的协议
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            //设置是否使用传感器
            isSensorEnable = false
            //设置是否开启wifi扫描
            isWifiScan = true
            //设置是否使用缓存定位
            isLocationCacheEnable = false
        }
    }

    /**
     * Each client is created only if it is missing, so repeated calls keep existing clients; an
     * SDK exception during construction is printed and swallowed, which leaves that client null.
     */
    fun initClients() {
        try {
            val context = contextRef.get()
            if (context != null) {
                if (continuousClient == null) continuousClient = AMapLocationClient(context)
                if (onceClient == null) onceClient = AMapLocationClient(context)
            } else {
                Log.e("LocationHelper", "LocationHelper context is null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each listener is unregistered before its client is stopped and destroyed; lastLocation is
     * kept.
     */
    fun release() {
        continuousListener?.let { continuousClient?.unRegisterLocationListener(it) }
        continuousClient?.stopLocation()
        continuousClient?.onDestroy()
        onceListener?.let { onceClient?.unRegisterLocationListener(it) }
        onceClient?.stopLocation()
        onceClient?.onDestroy()
        continuousClient = null
        onceClient = null
        contextRef.clear()
        // With the singleton cleared, the next getInstance builds a new helper that holds a fresh
        // context reference.
        instance = null
    }

    /**
     * onSuccess adCode,lat,lng,all
     */
    fun locateOnce(
        isHighAccuracy: Boolean,
        isBatterySaving: Boolean,
        onSuccess: (String, Double, Double, Map<String, Any?>) -> Unit,
        onFailed: (Int) -> Unit
    ) {
        // The option is applied before the listener swap and restart, so the next startLocation
        // uses single-shot settings.
        onceClient?.setLocationOption(
            createOption(isOnce = true, isHighAccuracy = isHighAccuracy, isBatterySaving = isBatterySaving)
        )
        // The previous one-shot listener stays registered if its last attempt failed, so it is
        // removed here and only the newest callbacks fire.
        onceListener?.let { onceClient?.unRegisterLocationListener(it) }
        onceListener = LocationResultListener(this, onSuccess, onFailed)
        onceClient?.setLocationListener(onceListener)
        // A running client is stopped first so that startLocation begins a new request with the
        // new option and listener.
        if (onceClient?.isStarted == true) {
            onceClient?.stopLocation()
        }
        onceClient?.startLocation()
    }

    fun startLocating(
        isHighAccuracy: Boolean,
        isBatterySaving: Boolean,
        interval: Long,
        onSuccess: (String, Double, Double, Map<String, Any?>) -> Unit,
        onFailed: (Int) -> Unit
    ) {
        continuousClient?.setLocationOption(
            createOption(
                isOnce = false,
                interval = interval,
                isHighAccuracy = isHighAccuracy,
                isBatterySaving = isBatterySaving
            )
        )
        // This follows the same sequence as locateOnce, but the listener stays registered and
        // fires at every interval until release or the next startLocating call.
        continuousListener?.let { continuousClient?.unRegisterLocationListener(it) }
        // 处理定位结果
        continuousListener = AMapLocationListener { location ->
            if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                Log.i("LocationHelper", "定位成功: $location")
                lastLocation = location
                onSuccess(
                    location.adCode,
                    location.latitude,
                    location.longitude,
                    location.toJson(1).toString().fromJson<Map<String, Any?>>() ?: emptyMap()
                )
            } else {
                // 错误码10时回退到上一次定位结果
                if (location != null && location.errorCode == 10) {
                    // The fallback reports the cached adCode and coordinates, but the map is built
                    // from the failed location, so its fields describe the error rather than the
                    // cached fix.
                    if (lastLocation != null) {
                        val lastLoc = lastLocation!!
                        onSuccess(
                            lastLoc.adCode,
                            lastLoc.latitude,
                            lastLoc.longitude,
                            location.toJson(1).toString().fromJson<Map<String, Any?>>()
                                ?: emptyMap()
                        )
                    } else {
                        onFailed(location.errorCode)
                    }
                } else {
                    Log.i("LocationHelper", "定位失败:${location?.errorCode ?: "location is null"}")
                    // A null location reaches onFailed as -9999.
                    onFailed(location?.errorCode ?: -9999)
                }
            }
        }
        continuousClient?.setLocationListener(continuousListener)
        if (continuousClient?.isStarted == true) {
            continuousClient?.stopLocation()
        }
        continuousClient?.startLocation()
    }

    /**
     * One-shot listener that holds the caller's callbacks; unlike the continuous listener, it
     * unregisters itself after a success and caches the fix in MMKV.
     */
    class LocationResultListener(
        activity: LocationHelper,
        private val onSuccess: (String, Double, Double, Map<String, Any?>) -> Unit,
        private val onFailed: (Int) -> Unit
    ) : AMapLocationListener {

        override fun onLocationChanged(aMapLocation: AMapLocation?) {
            if (aMapLocation != null && aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                Log.i("LocationHelper", "定位成功: $aMapLocation")
                activity?.lastLocation = aMapLocation
                onSuccess(
                    aMapLocation.adCode,
                    aMapLocation.latitude,
                    aMapLocation.longitude,
                    aMapLocation.toJson(1).toString().fromJson<Map<String, Any?>>() ?: emptyMap()
                )
                // The listener detaches itself from the one-shot client after the first success,
                // so later callbacks from that client no longer reach it.
                activity?.onceClient?.unRegisterLocationListener(this)
                // Coordinates are narrowed to Float before they are stored, which keeps about
                // seven significant digits; poiName and city are stored as given.
                cache.putFloat("lat", aMapLocation.latitude.toFloat())
                cache.putFloat("lon", aMapLocation.longitude.toFloat())
                cache.putString("poiname", aMapLocation.poiName)
                cache.putString("cityName", aMapLocation.city)
            } else {
                Log.i("LocationHelper",
                    "定位失败:${aMapLocation?.errorCode ?: "location is null"}")
                // 错误码10时回退到上一次定位结果
                if (aMapLocation != null && aMapLocation.errorCode == 10) {
                    if (activity?.lastLocation != null) {
                        val lastLoc = activity.lastLocation!!
                        onSuccess(
                            lastLoc.adCode,
                            lastLoc.latitude,
                            lastLoc.longitude,
                            aMapLocation.toJson(1).toString().fromJson<Map<String, Any?>>()
                                ?: emptyMap()
                        )
                    } else {
                        // aMapLocation is non-null on this path, so onFailed always receives 10.
                        aMapLocation?.also { onFailed(it.errorCode) }
                    }
                } else {
                    onFailed(aMapLocation?.errorCode ?: -9999)
                }
            }
        }

        /**
         * The MMKV store with ID AppLocationInfo is opened lazily with synchronized
         * initialization, on the first successful fix.
         */
        private val cache: MMKV by LazyThreadSafetyMode.SYNCHRONIZED.run {
            lazy {
                MMKV.mmkvWithID("AppLocationInfo")
            }
        }

        private var activityRef: WeakReference<LocationHelper> = WeakReference(activity)

        /**
         * Resolved from the weak reference once, during construction, and then used by
         * onLocationChanged for lastLocation and onceClient.
         */
        private val activity: LocationHelper? = activityRef.get()
    }
}

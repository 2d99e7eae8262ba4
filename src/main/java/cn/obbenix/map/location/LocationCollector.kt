/*
 * Collects location fixes from the AMap location client in bounded windows, using one shared point
 * buffer. init reads a JSON config stored in MMKV, derives the fix interval, point cap and window
 * length, then builds a client whose listener feeds recordLocation. collectWindow clears the
 * buffer, starts the client on the main dispatcher, polls once a second until the deadline or the
 * point cap, always stops the client, and returns a copy of the buffer. init must succeed before
 * collectWindow returns any points; destroy clears the initialized flag so init can run again.
 */
package cn.obbenix.map.location

import android.content.Context
import cn.obbenix.map_services.pojo.LBASConfigData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import json.JsonHolder
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * LBS 高德定位采集器
 */
internal object LocationCollector {

    data class LocationPoint(val longitude: Double, val latitude: Double, val address: String?)

    /**
     * 采集配置
     * 采集频率
     * 采集点
     */
    private var collectIntervalMs = 10_000L
    private var maxPoints = 7
    /**
     * applyConfig overwrites this during init with the derived window length.
     */
    private var windowMs = 70_000L
    /**
     * The listener writes here while collectWindow reads, so each access synchronizes on the list
     * itself.
     */
    private val points = mutableListOf<LocationPoint>()

    /**
     * 内部变量 - 定位
     * onAddressChanged 地址回调
     * locationClient 高德定位客户端单例
     * lastPointTime 最后定位时间
     */
    private var onAddressChanged: ((String) -> Unit)? = null

    private var locationClient: AMapLocationClient? = null
    /**
     * Zero lets the first fix in a window pass the spacing check in recordLocation.
     */
    private var lastPointTime = 0L

    /**
     * 初始化标记
     * initialized：是否已初始化
     * collecting：是否正在采集
     */
    private val initialized = AtomicBoolean(false)
    private val collecting = AtomicBoolean(false)

    /**
     * 初始化
     * @param context    上下文
     */
    fun init(context: Context) {
        if (initialized.get()) {
            Logger.warn("[trackLog ] already initialized, skip")
            return
        }
        // Config is applied before the client is built, so buildClientOption sees the derived
        // interval.
        applyConfig(loadConfig())

        try {
            locationClient = AMapLocationClient(context.applicationContext).apply {
                setLocationOption(buildClientOption())
                setLocationListener { recordLocation(it) }

                val mNotificationEx = LocationNotificationHelper.buildNotification(context)
                // Registers the helper's notification under id 1001 for background location.
                enableBackgroundLocation(1001, mNotificationEx)
            }
            // The flag is set only after the client is built, so a failed init leaves it false and
            // a later call tries again.
            initialized.set(true)
            Logger.info("[trackLog ] init success, collectFreq=${collectIntervalMs}ms window=${windowMs}ms")
        } catch (e: Exception) {
            Logger.error("[trackLog ] init failed: ${e.message}")
        }
    }

    fun isInitialized(): Boolean = initialized.get()

    fun getWindowMs(): Long = windowMs

    /**
     * 单次采集：启动定位 → 等窗口结束 → 立即停止 → 返回收集到的点位
     * @return 窗口内收集到的定位点，未初始化时返回空列表
     * 采集点数达到 maxPoints 时提前结束采集。
     */
    suspend fun collectWindow(addressCallback: (String) -> Unit): List<LocationPoint> {
        // The callback is stored even when the method returns early, and it stays in place after
        // the window ends.
        onAddressChanged = addressCallback
        if (!initialized.get()) {
            Logger.warn("[trackLog ] not initialized, skip window")
            return emptyList()
        }

        synchronized(points) { points.clear() }
        lastPointTime = 0L
        collecting.set(true)

        withContext(Dispatchers.Main) {
            locationClient?.startLocation()
        }
        Logger.debug("[trackLog ] window started, waiting ${windowMs}ms maxPoints=$maxPoints")

        // The loop checks only once a second, so a window can run up to about one second past this
        // deadline.
        val deadline = System.currentTimeMillis() + windowMs
        try {
            while (System.currentTimeMillis() < deadline) {
                val currentSize = synchronized(points) { points.size }
                val limit = maxPoints
                if (currentSize >= limit) {
                    Logger.debug("[trackLog ] window reached maxSize=$limit, size=$currentSize")
                    break
                }
                delay(1000)
            }
        } finally {
            try {
                // NonCancellable lets stopLocation run even when the caller's coroutine is
                // cancelled.
                withContext(NonCancellable + Dispatchers.Main) {
                    locationClient?.stopLocation()
                }
            } finally {
                collecting.set(false)
            }
        }

        val result = synchronized(points) {
            // Copying before clearing means later windows do not change the list returned to the
            // caller.
            val copy = mutableListOf<LocationPoint>().apply { addAll(points) }
            points.clear()
            copy
        }
        Logger.debug("[trackLog ] window ended, got ${result.size} points")
        return result
    }

    fun destroy() {
        // getAndSet makes a second call a no-op until init succeeds again.
        if (!initialized.getAndSet(false)) return
        collecting.set(false)
        try {
            locationClient?.disableBackgroundLocation(true)
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = null
        } catch (e: Exception) {
            Logger.error("[trackLog ] destroy error: ${e.message}")
        }
        synchronized(points) { points.clear() }
        Logger.info("[trackLog ] LocationClient destroy")
    }

    fun isCollecting(): Boolean = collecting.get()

    private fun loadConfig(): LBASConfigData? {
        return try {
            val mmkv = com.tencent.mmkv.MMKV.mmkvWithID("lbs_config_id", com.tencent.mmkv.MMKV.MULTI_PROCESS_MODE)
            val json = mmkv.decodeString("lbs_config_data")
            // A missing key or any parse exception yields null, and applyConfig then uses its
            // defaults.
            if (json != null) JsonHolder.moshi.adapter(LBASConfigData::class.java).lenient().fromJson(json) else null
        } catch (_: Exception) {
            null
        }
    }

    internal fun applyConfig(config: LBASConfigData?) {
        // Example: collectFrequency 2 gives 2000 ms, raised to 5000; collectCount 0 falls back to
        // 7; the window is 5000 × 7 + 5000 = 40000 ms. With a null config the window is 10000 × 7
        // + 5000 = 75000 ms.
        val freqSec = (config?.collectFrequency?.takeIf { it > 0 } ?: 10)
        collectIntervalMs = (freqSec * 1000L).coerceAtLeast(5_000)
        maxPoints = config?.collectCount?.takeIf { it > 0 } ?: 7
        windowMs = collectIntervalMs * maxPoints + 5_000L
    }

    private fun recordLocation(location: AMapLocation?) {
        if (location == null || location.errorCode != 0) {
            Logger.warn("[trackLog ] location error: code=${location?.errorCode} info=${location?.errorInfo}")
            return;
        }
        val now = System.currentTimeMillis()
        // 两次定位间隔不足 3 秒时忽略
        if (now - lastPointTime < 3000) return
        lastPointTime = now

        val point = LocationPoint(location.longitude, location.latitude, location.address)
        synchronized(points) { points.add(point) }
        // The count in the message includes the point just added.
        onAddressChanged?.invoke("地址:${point.address},采集次数:${points.size}")
        Logger.debug("[trackLog ] point added: ${point.address} total=${points.size}")
    }

    private fun buildClientOption(): AMapLocationClientOption {
        return AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = false
            // The interval is read only when init builds the client, so a later applyConfig call
            // does not change it on a running client.
            interval = collectIntervalMs
            isNeedAddress = true
            isWifiScan = true
            isLocationCacheEnable = false
            isKillProcess = false
            isGpsFirst = true
            isSensorEnable = true
        }
    }
}

/*
 * Keeps one shared monitor that records the device's public IP and uploads stored HTTP monitor
 * records once a minute. startMonitoring registers a default-network callback. Each time a network
 * becomes available, the callback looks up the IP and writes it to an MMKV store. startMonitoring
 * also launches a loop that reads the JSON record list, reports it, runs probes and then empties
 * the record store. stop undoes both. The started flag and job are guarded by stateLock, and each
 * store has its own read/write lock.
 */
package cn.obbenix.device_monitor

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import cn.obbenix.base.BaseApp
import cn.obbenix.device_monitor.work.MonitorScheduler
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import devicemonitor.DeviceMonitorRepository
import latency.LatencyMeter
import app.monitor.MonitorCollector
import json.JsonHolder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

internal class DeviceMonitor {

    companion object {
        private var instance: DeviceMonitor? = null

        /**
         * Rechecks inside the lock so that concurrent first callers end up sharing one object.
         */
        fun getInstance(): DeviceMonitor = instance ?: synchronized(this) {
            instance ?: DeviceMonitor().also { instance = it }
        }
    }

    /**
     * SupervisorJob keeps a failure in one child, such as an IP lookup, from cancelling the other
     * children, including the upload loop.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    private var job: Job? = null
    private val stateLock = Any()

    /**
     * Multi-process mode shares these files across processes, while the locks below only order
     * access within this process.
     */
    private val httpStore by lazy { MMKV.mmkvWithID("httpRecord", MMKV.MULTI_PROCESS_MODE) }
    private val ipStore by lazy { MMKV.mmkvWithID("ipRecord", MMKV.MULTI_PROCESS_MODE) }
    private val httpLock by lazy { ReentrantReadWriteLock() }
    private val ipLock by lazy { ReentrantReadWriteLock() }

    private val connectivityManager by lazy {
        BaseApp.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    private val ipFetcher by lazy { DeviceMonitorRepository() }
    private val networkCallback by lazy { NetworkChangeCallback() }

    /**
     * Set only after registration succeeds, so a rejected registration is tried again on a later
     * startMonitoring call.
     */
    private var started = false

    /**
     * Repeated calls register the callback only while not started, and launch the loop only when
     * no active job exists. The scheduler call runs on every call.
     */
    fun startMonitoring() {
        scope.launch(Dispatchers.Default) {
            synchronized(stateLock) {
                if (!started) {
                    val ok = registerNetworkCallback(networkCallback)
                    if (ok) started = true
                }
            }
        }

        synchronized(stateLock) {
            if (job?.isActive != true) {
                job = scope.launch(Dispatchers.Default) {
                    while (isActive) {
                        // The delay comes first, so the first upload happens 60 000 ms after
                        // start. Later uploads follow every 60 s plus the time the work takes.
                        delay(60L * 1000L)
                        val httpMonitors = readHttpMonitors()
                        uploadHttpMonitors(httpMonitors)
                        NetworkProbe.probeAll()
                        // clear() removes every key in the record store, not only httpMonitor.
                        clearHttpStore()
                    }
                }
            }
        }
        MonitorScheduler.schedule(BaseApp.getApplication())
    }

    /**
     * Unregisters only when registration succeeded. Cancelling job stops the upload loop but not
     * IP lookups already launched on scope.
     */
    fun stop() {
        synchronized(stateLock) {
            if (started) {
                started = false
                unregisterNetworkCallback(networkCallback)
            }
            job?.cancel()
            job = null
        }
    }

    /**
     * Returns the IP last written by the network callback.
     */
    fun getIp(): String? = ipLock.read { ipStore.decodeString("ip") }

    /**
     * A missing key or a JSON null gives an empty list. Lenient mode lets Moshi accept relaxed
     * JSON syntax.
     */
    fun readHttpMonitors(): List<Map<String, Any?>> {
        httpLock.read {
            val json = httpStore.decodeString("httpMonitor")
            if (json != null) {
                // Because the element type is a raw Map, values come back as Moshi's default
                // types, for example JSON numbers as Double.
                val adapter: JsonAdapter<List<Map<String, Any?>>> =
                    JsonHolder.moshi.adapter(Types.newParameterizedType(List::class.java, Map::class.java))
                val list = adapter.lenient().fromJson(json)
                if (list != null) {
                    return list
                }
            }
            return emptyList()
        }
    }

    private fun saveIp(ip: String?) {
        ipLock.write { ipStore.encode("ip", ip) }
    }

    private fun clearHttpStore() {
        httpLock.write { httpStore.clear() }
    }

    private suspend fun uploadHttpMonitors(list: List<Map<String, Any?>>) {
        MonitorCollector.reportNativeMonitors(list)
    }

    private inner class NetworkChangeCallback :
        ConnectivityManager.NetworkCallback() {
        /**
         * Runs on every availability event, and each event starts its own flow. catch drops errors
         * from the remote lookup, so nothing is saved for that event.
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            scope.launch(Dispatchers.Default) {
                flow {
                    // 先尝试本地获取，失败再请求接口
                    val ip = try {
                        // If this throws, or returns null, the ?: falls through to the remote
                        // lookup. A null origin there emits null.
                        LatencyMeter.measureOrigin(BaseApp.getApplication())
                    } catch (e: Exception) {
                        null
                    } ?: ipFetcher.fetchPublicIp()?.origin
                    emit(ip)
                }
                    .distinctUntilChanged()
                    .catch { }
                    .collect(IpEmitter())
            }
        }

        /**
         * Writes every emitted value to the IP store, including null.
         */
        private inner class IpEmitter : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                saveIp(value)
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback): Boolean {
        return try {
            connectivityManager.registerDefaultNetworkCallback(callback)
            true
        } catch (e: RuntimeException) {
            if (isTooManyRequests(e)) false else throw e
        }
    }

    private fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        // Failures such as a callback that was never registered are ignored.
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (_: Exception) {
        }
    }

    private fun isTooManyRequests(e: Throwable): Boolean {
        return e.javaClass.name == "android.net.ConnectivityManager\$TooManyRequestsException"
    }
}

/*
 * Measures how long each OkHttp call spends in DNS lookup, TCP connect, TLS handshake, response
 * body and the whole call, and stores slow or failed calls together with device readings. Each
 * *Start callback stamps System.currentTimeMillis() into a field shared by the whole listener
 * instance. The matching *End callback subtracts that stamp and files the result under the call's
 * hashCode string in timingMap. callEnd (at 500 ms or more) and callFailed pass that map to
 * recordMetrics, which adds CPU, memory and network readings. recordMetrics then appends the
 * record to a JSON list kept in a multi-process MMKV store.
 */
package app.http.monitor

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.Log
import json.JsonHolder
import cn.obbenix.base.BaseApp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

class HttpEventMonitor : EventListener() {

    /**
     * Start stamps are shared by every call on this listener instance, so an end value is only
     * meaningful when the matching start for the same phase ran last on this instance.
     */
    private  var dnsStartMillis: Long = 0;
    private  var connectStartMillis: Long = 0;
    private  var tlsStartMillis: Long = 0;
    private  var responseHeadersStartMillis: Long = 0;
    private  var callStartMillis: Long = 0;
    /**
     * User plus kernel ticks at the previous CPU sample; starting at 0 makes the first sample
     * count all CPU time since process start.
     */
    var lastCpuTicks: Long = 0
    /**
     * This process's own stat file, read on each CPU sample.
     */
    private val statFile = File("/proc/${Process.myPid()}/stat")
    /**
     * Outer key is call.hashCode() as a string; inner map goes from phase name ("dns", "tcp",
     * "tls", "response", "allTime") to milliseconds.
     */
    private val timingMapLazy = lazy { ConcurrentHashMap<String, ConcurrentHashMap<String, Long>>() }
    private val timingMap by timingMapLazy
    /**
     * Brackets the MMKV read and the MMKV write in recordMetrics; both locks come from the one
     * lazily created ReentrantReadWriteLock.
     */
    private val lockLazy = lazy { ReentrantReadWriteLock() }
    private val readLock get() = lockLazy.value.readLock()
    private val writeLock get() = lockLazy.value.writeLock()
    /**
     * Opened in MULTI_PROCESS_MODE on first use, so other processes of the app can open the same
     * "httpRecord" store.
     */
    private val storeLazy = lazy { MMKV.mmkvWithID("httpRecord", MMKV.MULTI_PROCESS_MODE) }
    private val mStore by storeLazy

    /**
     * Default of 100 is overwritten by readClockTicks on each CPU sample when the shell command
     * succeeds.
     */
    private var clockTicksPerSecond = 100
    /**
     * Set at construction, so the first CPU sample divides by the time since this listener was
     * created.
     */
    private var lastSampleUptime = SystemClock.uptimeMillis()

    private val clkTckCommand = arrayOf("sh", "-c", "getconf CLK_TCK")

    /**
     * Stores the whole-call time as "allTime" and persists the call only when it took at least
     * HTTP_LONG_TIME, e.g. start at 1000 and end at 1620 gives 620, which is recorded, while 480
     * stays only in timingMap.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)

        val url = call.request().url.toString()
        val callTraveling = System.currentTimeMillis() - callStartMillis
        Log.d(TAG, "call request end: ${url}, traveling: $callTraveling")

        // Get-or-create for the call's timing map; the elvis branch yields a map that is not put
        // back into timingMap.
        val timeInfo = if (timingMap.containsKey(call.hashCode().toString())) {
            timingMap[call.hashCode().toString()] ?: ConcurrentHashMap<String, Long>()
        } else {
            ConcurrentHashMap<String, Long>().apply {
                timingMap[call.hashCode().toString()] = this
            }
        }
        timeInfo["allTime"] = callTraveling

        if (callTraveling >= HTTP_LONG_TIME) {
            recordMetrics(callHash = call.hashCode().toString(), url)
        }
    }

    /**
     * Persists every failure whatever its duration; if ioe.message is null, recordMetrics gets no
     * reason and marks the entry successFully true.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        val url = call.request().url.toString()
        val callTraveling = System.currentTimeMillis() - callStartMillis
        Log.d(TAG, "call failed end: ${call.request().url}, traveling: $callTraveling")
        val timeInfo = if (timingMap.containsKey(call.hashCode().toString())) {
            timingMap[call.hashCode().toString()] ?: ConcurrentHashMap<String, Long>()
        } else {
            ConcurrentHashMap<String, Long>().apply {
                timingMap[call.hashCode().toString()] = this
            }
        }
        timeInfo["allTime"] = callTraveling

        recordMetrics(callHash = call.hashCode().toString(), url, failedReason = ioe.message)
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        callStartMillis = System.currentTimeMillis()
    }

    /**
     * Stores the time since the last connectStart as "tcp"; connectFailed stores nothing, so "tcp"
     * appears only for connects that completed.
     */
    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        val url = call.request().url.toString()
        val connectTraveling = System.currentTimeMillis() - connectStartMillis
        Log.d(TAG, "tcp connect end url: $url, traveling: $connectTraveling")
        val timeInfo = if (timingMap.containsKey(call.hashCode().toString())) {
            timingMap[call.hashCode().toString()] ?: ConcurrentHashMap<String, Long>()
        } else {
            ConcurrentHashMap<String, Long>().apply {
                timingMap[call.hashCode().toString()] = this
            }
        }
        timeInfo["tcp"] = connectTraveling
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        connectStartMillis = System.currentTimeMillis()
    }

    /**
     * Returns without writing when timingMap has no entry for callHash. Otherwise it copies the
     * phase times into a new map, adds status, url, cpu, memory, createTime and network label, and
     * rewrites the whole stored list with this record appended.
     */
    private fun recordMetrics(callHash: String, url: String, failedReason: String? = null) {
        val metrics = timingMap[callHash]?.let { m ->
            mutableMapOf<String, Any?>().apply {
                m.forEach {
                    this[it.key] = it.value
                }
                if (failedReason != null) {
                    this["successFully"] = false
                    this["failedReason"] = failedReason
                } else {
                    this["successFully"] = true
                    this.remove("failedReason")
                }
                this["url"] = url
                this["cpu"] = getCpuUsage()
                this["memory"] = getMemoryUsage()
                this["createTime"] = System.currentTimeMillis()
                this["networkState"] = getCarrierName(BaseApp.getContext())
            }
        } ?: return

        // Only the MMKV read is under the read lock; decoding happens after it is released, and
        // the write lock is taken separately for the write.
        readLock.lock()
        val netInfoString = mStore.decodeString(MMKV_HTTP_MONITOR_KEY)
        readLock.unlock()
        // Starts from an empty list when nothing is stored yet or the lenient parse returns null.
        val netInfoMutable =
            (netInfoString?.let {
                val adapter: JsonAdapter<List<Map<*, *>>> = JsonHolder.moshi.adapter(
                    Types.newParameterizedType(List::class.java, Map::class.java)
                )
                adapter.lenient().fromJson(it)?.toMutableList()
            } ?: mutableListOf())
        // Nothing in this class removes entries, so the stored list grows by one per recorded
        // call.
        netInfoMutable.add(metrics)
        writeLock.lock()
        mStore.encode(
            MMKV_HTTP_MONITOR_KEY,
            JsonHolder.moshi.adapter(List::class.java).lenient().toJson(netInfoMutable)
        )
        writeLock.unlock()
    }

    /**
     * Stores the time since the last dnsStart as "dns"; calls on a reused connection skip DNS and
     * get no "dns" entry from this method.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        val dnsTraveling = System.currentTimeMillis() - dnsStartMillis
        Log.d(TAG, "dns end domain: $domainName, traveling: $dnsTraveling")
        val timeInfo = if (timingMap.containsKey(call.hashCode().toString())) {
            timingMap[call.hashCode().toString()] ?: ConcurrentHashMap<String, Long>()
        } else {
            ConcurrentHashMap<String, Long>().apply {
                timingMap[call.hashCode().toString()] = this
            }
        }
        timeInfo["dns"] = dnsTraveling
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        dnsStartMillis = System.currentTimeMillis()
    }

    /**
     * Runs getconf CLK_TCK and parses its first output line. An IOException is printed and the old
     * value kept; a null or non-numeric line throws out of this method, and computeCpuUsage's
     * catch turns that into a 0 result.
     */
    private fun readClockTicks() {
        try {
            val process = Runtime.getRuntime().exec(clkTckCommand)
            try {
                process.inputStream.use { inputStream ->
                    InputStreamReader(inputStream).use { inputStreamReader ->
                        BufferedReader(inputStreamReader).use { reader ->
                            val secs = reader.readLine()
                            clockTicksPerSecond = secs.toInt()
                        }
                    }
                }
            } finally {
                // Destroys the shell process even when reading or parsing fails.
                process.destroy()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a fixed label when there is no active network or it lacks the internet capability.
     * Otherwise it maps the SIM operator code to one of the fixed labels, with a fallback label
     * for unknown codes and for any exception.
     */
    private fun getCarrierName(context: Context): String {
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkCapabilities = connectivityManager?.getNetworkCapabilities(
                connectivityManager.activeNetwork
            ) ?: return "网络连接异常"
            if (!networkCapabilities.isInternetCapable()) {
                return "网络连接异常"
            }
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simOperator = telephonyManager.simOperator
            if (simOperator != null) {
                when (simOperator) {
                    "46000", "46002", "46007", "46020" -> "中国移动"
                    "46001", "46006", "46009" -> "中国联通"
                    "46003", "46005", "46011" -> "中国电信"
                    else -> "未知运营商"
                }
            } else {
                "未知运营商"
            }
        } catch (_: Exception) {
            "未知运营商"
        }
    }

    /**
     * Indirection only; every CPU reading goes through computeCpuUsage.
     */
    private fun getCpuUsage(): Float {
        return computeCpuUsage()
    }

    /**
     * Percentage of one sample period this process spent on CPU, averaged over all cores. Example:
     * 350 ticks now and 150 before gives 200; 4000 ms at 100 ticks per second gives 400 ticks; 200
     * / 400 × 100 = 50, divided by 4 cores gives 12.5.
     */
    private fun computeCpuUsage(): Float {
        try {
            statFile.inputStream().use { stat ->
                InputStreamReader(stat).use { inputStreamReader ->
                    BufferedReader(inputStreamReader).use { reader ->
                        val procStatInfo =
                            reader.readLine().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()

                        // fields 14 and 15 of /proc/<pid>/stat: user and kernel time in clock ticks
                        val utime =
                            procStatInfo[13].toLong()
                        val stime =
                            procStatInfo[14].toLong()

                        val totalJvmCpuTime = utime + stime
                        val deltaJvmCpuTime: Long = totalJvmCpuTime - lastCpuTicks
                        val uptime = SystemClock.uptimeMillis()
                        readClockTicks()
                        val deltaSamplePeriodTicks: Float =
                            (clockTicksPerSecond * ((uptime - lastSampleUptime) / 1000f))
                        // Baselines move forward only after a successful read, so a failed sample
                        // leaves the next delta spanning both periods.
                        lastCpuTicks = totalJvmCpuTime
                        lastSampleUptime = uptime
                        // If no uptime passed since the last sample, the float division by zero
                        // yields Infinity or NaN rather than an exception.
                        return (deltaJvmCpuTime / deltaSamplePeriodTicks) * 100 / Runtime.getRuntime().availableProcessors()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when reading, parsing or the clock-tick lookup threw.
        return 0.0f
    }

    // ratio of available to total memory
    private fun getMemoryUsage(): Float {
        // Stays 0 if the service lookup or the division throws. Example: 1.5 GB available of 6 GB
        // total gives 0.25.
        var result = 0f
        try {
            val am = BaseApp.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memoryInfo)
            val available = memoryInfo.availMem
            val totalMemory = memoryInfo.totalMem
            Log.e("APM", "memoryInfo availiable=$available, totalMemory=$totalMemory")
            result = available.toFloat() / totalMemory
        } catch (e: Exception) {
        }
        return result
    }

    private fun NetworkCapabilities.isInternetCapable(): Boolean {
        return hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Measured from callStartMillis, not from responseHeadersStartMillis, so "response" is the
     * time from call start to the end of the body.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        val responseTraveling: Long = System.currentTimeMillis() - callStartMillis
        val timeInfo = if (timingMap.containsKey(call.hashCode().toString())) {
            timingMap[call.hashCode().toString()] ?: ConcurrentHashMap<String, Long>()
        } else {
            ConcurrentHashMap<String, Long>().apply {
                timingMap[call.hashCode().toString()] = this
            }
        }
        timeInfo["response"] = responseTraveling
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        responseHeadersStartMillis = System.currentTimeMillis()
    }

    /**
     * Stores the time since the last secureConnectStart as "tls"; plain HTTP calls never reach
     * here and get no "tls" entry.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        val url = call.request().url.toString()
        val secureConnectTraveling: Long = System.currentTimeMillis() - tlsStartMillis
        Log.d(TAG, "tls end url: $url, traveling: $secureConnectTraveling")
        val timeInfo = if (timingMap.containsKey(call.hashCode().toString())) {
            timingMap[call.hashCode().toString()] ?: ConcurrentHashMap<String, Long>()
        } else {
            ConcurrentHashMap<String, Long>().apply {
                timingMap[call.hashCode().toString()] = this
            }
        }
        timeInfo["tls"] = secureConnectTraveling
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        tlsStartMillis = System.currentTimeMillis()
    }

    /**
     * HTTP_LONG_TIME is the callEnd threshold in milliseconds; MMKV_HTTP_MONITOR_KEY names the
     * stored JSON list inside the "httpRecord" store.
     */
    companion object {
        private const val TAG = "AxzHttpEvent"
        private const val HTTP_LONG_TIME = 500L
        private const val MMKV_HTTP_MONITOR_KEY = "httpMonitor"
    }

}

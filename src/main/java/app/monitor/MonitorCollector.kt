package app.monitor

import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.ext.packageInfo
import app.util3.DeviceIdHelper
import app.util3.DeviceInfo
import cn.obbenix.base.BaseApp
import cn.obbenix.device_monitor.DeviceMonitor
import cn.obbenix.device_monitor.RealmManager
import cn.obbenix.device_monitor.pojo.H5Info
import cn.obbenix.device_monitor.pojo.HardwareInfo
import cn.obbenix.device_monitor.pojo.Monitor
import cn.obbenix.device_monitor.pojo.RequestMonitor
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService
import com.tencent.mmkv.MMKV
import io.realm.kotlin.internal.toDuration
import json.JsonHolder
import io.realm.kotlin.query.Sort
import io.realm.kotlin.Realm
import io.realm.kotlin.MutableRealm
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * Handles local data capture and persistence for APM (Application Performance Monitoring).
 *
 * Responsible for:
 * - Collecting native request/network monitoring data
 * - Collecting H5 performance metrics
 * - Reading system resource usage (CPU, memory)
 * - Persisting monitoring data to local database (Realm)
 * - Reading offline H5 package metadata
 */
object MonitorCollector {

    private val CLK_TCK_CMD = arrayOf("sh", "-c", "getconf CLK_TCK")

    /**
     * Resolved on first use. It may be null when no ProjectManagerService is registered.
     */
    private val projectManagerService: ProjectManagerService? by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    private val offlineStore: MMKV by lazy {
        // Opened in multi-process mode, so offline package metadata written by other processes is
        // visible here.
        MMKV.mmkvWithID("offline_h5_package", MMKV.MULTI_PROCESS_MODE)
    }

    private var lastCpuTotal = 0L
    /**
     * The first interval starts when the process started, as lastCpuTotal starts at 0, so the
     * first reading is the average over all CPU time the process has used.
     */
    private var lastUptime = android.os.Process.getStartUptimeMillis()
    /**
     * Used as the tick rate until loadClockTicks succeeds for the first time.
     */
    private var clockTicksPerSecond = 100
    /**
     * The pid is read once when the object is created, so the file always refers to this process.
     */
    private val procStatFile = File("/proc/" + android.os.Process.myPid() + "/stat")

    // ==================== Native Monitoring ====================

    /**
     * Builds a [Monitor] object from raw native request data.
     *
     * @param log Map containing raw network timing data:
     *   - `dns`, `tls`, `tcp`, `response`, `allTime`: Number - timing metrics
     *   - `successFully`: Boolean - request success status
     *   - `failedReason`: String - failure reason if any
     *   - `cpu`, `memory`: Number or String - resource usage snapshot
     *   - `networkState`: String - network type
     *   - `url`: String - request URL
     * @return [Monitor] object ready for persistence, or null if the data is malformed
     */
    @Suppress("SwallowedException")
    private fun buildNativeMonitor(log: Map<String, Any?>): Monitor? {
        // Any cast or parse failure drops the whole entry as null. Examples are a present "dns"
        // that is not a Number, or a "cpu" string that does not parse as a float.
        return try {
            val dnsTime = if (log.containsKey("dns")) (log["dns"] as Number).toLong() else 0L
            val tlsTime = if (log.containsKey("tls")) (log["tls"] as Number).toLong() else 0L
            val tcpTime = if (log.containsKey("tcp")) (log["tcp"] as Number).toLong() else 0L
            val responseTime = if (log.containsKey("response")) (log["response"] as Number).toLong() else 0L
            val totalTime = if (log.containsKey("allTime")) (log["allTime"] as Number).toLong() else 0L
            // An absent flag counts as a failed request.
            val isSuccess = if (log.containsKey("successFully")) log["successFully"] as Boolean else false
            val failReason = if (log.containsKey("failedReason")) log["failedReason"] as String else null
            val cpuUsage = when (val cpuVal = log["cpu"]) {
                is Number -> cpuVal.toFloat()
                is String -> cpuVal.toFloat()
                else -> 0f
            }
            val memUsage = when (val memVal = log["memory"]) {
                is Number -> memVal.toFloat()
                is String -> memVal.toFloat()
                else -> 0f
            }
            val netState = if (log.containsKey("networkState")) log["networkState"] as String else "unknown"
            val clientIp = DeviceMonitor.getInstance().getIp()
            // An absent url becomes "", while a non-String url becomes null.
            val extraUrl = if (log.containsKey("url")) log["url"] as? String else ""

            val traveling = RequestMonitor().apply {
                dns = dnsTime
                tls = tlsTime
                tcp = tcpTime
                response = responseTime
                this.totalTime = totalTime
                successfully = isSuccess
                failedReason = failReason
            }
            val hardware = HardwareInfo().apply {
                cpu = cpuUsage
                memory = memUsage
            }

            Monitor().apply {
                source = "native"
                requestUrl = extraUrl
                networkState = netState
                hardwareInfo = hardware
                requestTravel = traveling
                ip = clientIp
                createTime = createdTime.toDuration().inWholeSeconds
                fillCommonInfo(this)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Saves native monitor entries to the local database.
     * Creates one Monitor record per valid log entry.
     *
     * @param logs List of raw timing data maps
     * @param scope Realm write scope for database operations
     */
    @Suppress("SwallowedException")
    fun saveNativeMonitors(logs: List<Map<String, Any?>>, scope: MutableRealm) {
        try {
            // All entries are built before any insert, so a malformed entry drops only itself. A
            // failing copyToRealm stops the remaining inserts and the error is swallowed.
            val monitorList = mutableListOf<Monitor>()
            for (log in logs) {
                val monitor = buildNativeMonitor(log)
                if (monitor != null) {
                    monitorList.add(monitor)
                }
            }
            for (monitor in monitorList) {
                scope.copyToRealm(monitor)
            }
        } catch (e: Exception) {
        }
    }

    // ==================== H5 Monitoring ====================

    /**
     * Saves H5 monitor entry to the local database.
     * Captures WebView performance metrics and device resource usage.
     *
     * @param request Map containing H5 performance data:
     *   - requestUrl: String - request URL
     *   - requestTravel: JSON string of [RequestMonitor]
     *   - mode: String
     *   - extras: String
     *   - appId: String - H5 app identifier, also used to look up offline package info
     *   - version: String - H5 version
     *   - url: String - H5 page URL
     * @param scope Realm write scope for database operations
     * @return The saved Monitor object, or Unit on failure
     */
    @Suppress("SwallowedException")
    fun saveH5Monitor(request: Map<String, String>, scope: MutableRealm): Any {
        // Returns the copyToRealm result, or Unit when either empty catch runs.
        return try {
            val monitor = Monitor().apply {
                source = "h5"
                createTime = createdTime.toDuration().inWholeSeconds
                if (request.containsKey("requestUrl")) {
                    requestUrl = request["requestUrl"]
                }
                if (request.containsKey("requestTravel")) {
                    requestTravel = request["requestTravel"]?.let {
                        JsonHolder.moshi.adapter(RequestMonitor::class.java).lenient().fromJson(it)
                    }
                }
            }

            val h5Info = H5Info().apply {
                if (request.containsKey("mode")) {
                    mode = request["mode"]
                }
                if (request.containsKey("extras")) {
                    extras = request["extras"]
                }
                if (request.containsKey("appId")) {
                    val appId = request["appId"]
                    h5AppId = appId
                    // Offline package metadata for the appId is stored as JSON in the MMKV store.
                    // A missing entry leaves name and h5Version unset.
                    val infoMap = offlineStore.getString(appId, null)
                        ?.let { JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it) }
                    infoMap?.let { map ->
                        name = map["name"] as? String
                        // Moshi reads JSON numbers in a Map as Double, so a numeric versionCode
                        // leaves h5Version null here.
                        h5Version = map["versionCode"] as? String
                    }
                }
                // Placed after the offline lookup so an explicit version overrides the stored
                // versionCode.
                if (request.containsKey("version")) {
                    h5Version = request["version"]
                }
                if (request.containsKey("url")) {
                    url = request["url"]
                }
            }
            monitor.h5Info = h5Info

            val hwInfo = HardwareInfo().apply {
                cpu = getCpuUsage()
                memory = getMemoryUsage()
            }
            monitor.hardwareInfo = hwInfo

            fillCommonInfo(monitor)
            scope.copyToRealm(monitor)
        } catch (e: IllegalArgumentException) {
        } catch (e: Exception) {
        }
    }

    // ==================== Network Check ====================

    /**
     * Attaches network diagnostic results to unreported monitor entries
     * that have no network check yet.
     *
     * @param diagnosticResults Map with endpoint check results
     * @param scope Realm write scope for database operations
     * @return The updated monitors, or Unit on failure
     */
    @Suppress("SwallowedException")
    fun saveNetworkCheck(diagnosticResults: Map<String, Any?>, scope: MutableRealm): Any {
        return try {
            // Only unreported monitors without a network check get updated. A monitor with no
            // requestTravel passes the filter but keeps no result, because the assignment below is
            // skipped.
            val pendingMonitors = scope.query(Monitor::class, "reported = $0", false)
                .sort("createdTime", Sort.DESCENDING)
                .find()
                .filter { it.requestTravel?.networkCheck == null }

            for (monitor in pendingMonitors) {
                // Every pending monitor receives the same serialized diagnostic map, so the
                // descending sort does not change what is stored.
                monitor.requestTravel?.networkCheck =
                    JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(diagnosticResults)
            }
            pendingMonitors
        } catch (e: IllegalArgumentException) {
        } catch (e: Exception) {
        }
    }

    // ==================== Resource Monitoring ====================

    /**
     * Gets this process's CPU usage as a percentage averaged over all cores.
     *
     * Usage is measured from the process CPU time in /proc since the previous call
     * (or since startup on the first call).
     *
     * @return CPU usage percentage, or 0.0f if the stat file cannot be read
     */
    private fun getCpuUsage(): Float {
        return try {
            val statReader = BufferedReader(InputStreamReader(FileInputStream(procStatFile)))
            var cpuValue = 0f
            var uptimeNow = 0L

            statReader.use {
                val tokens = it.readLine().split(" ")
                var lastNonEmptyIndex = -1

                for (i in tokens.indices.reversed()) {
                    if (tokens[i].isNotEmpty()) {
                        lastNonEmptyIndex = i
                        break
                    }
                }

                // Trailing empty tokens are dropped before indexing. A line with fewer than 15
                // fields throws here and the method returns 0f.
                val values = (if (lastNonEmptyIndex < 0) emptyList() else tokens.slice(0..lastNonEmptyIndex)).toTypedArray()

                // fields 14 and 15 of /proc/<pid>/stat: utime and stime in clock ticks
                val totalDiff = values[13].toLong() + values[14].toLong() - lastCpuTotal

                uptimeNow = SystemClock.uptimeMillis()

                // This runs a shell command on every CPU sample. An IOException keeps the previous
                // tick rate. Non-numeric output throws NumberFormatException, which is not caught
                // here and makes getCpuUsage return 0f without updating the baselines.
                loadClockTicks()

                val uptimeDiff = (uptimeNow - lastUptime) / 1000f
                val totalTime = uptimeDiff * clockTicksPerSecond

                // Two calls within the same millisecond give a zero interval, so this float
                // division yields Infinity or NaN instead of throwing.
                cpuValue = totalDiff / totalTime * 100

                // Adding the difference leaves lastCpuTotal equal to the current utime+stime, so
                // the next call measures only the CPU time used after this one.
                lastCpuTotal += totalDiff
                lastUptime = uptimeNow

                val cores = Runtime.getRuntime().availableProcessors()
                cpuValue /= cores
            }

            return cpuValue
        } catch (e: Exception) {
            e.printStackTrace()
            return 0f
        }
    }

    /**
     * Loads system clock ticks per second via shell command.
     * Stores the result in [clockTicksPerSecond].
     */
    private fun loadClockTicks() {
        try {
            val process = Runtime.getRuntime().exec(CLK_TCK_CMD)
            try {
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                reader.use {
                    clockTicksPerSecond = it.readLine().toInt()
                }
            } finally {
                process.destroy()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the ratio of available memory to total memory (0-1).
     *
     * @return Available memory ratio (0-1)
     */
    private fun getMemoryUsage(): Float {
        val activityManager = BaseApp.appCore().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        Log.e("APM", "memoryInfo availiable: ${memInfo.availMem}, totalMemory: ${memInfo.totalMem}")
        // Returns the available share, not the used share. For example, 2 GB free of 8 GB gives
        // 0.25.
        return memInfo.availMem.toFloat() / memInfo.totalMem
    }

    // ==================== Common Info ====================

    /**
     * Populates common device and app information on Monitor object.
     * Called by both native and H5 monitoring paths.
     *
     * @param monitor The Monitor object to populate
     */
    private fun fillCommonInfo(monitor: Monitor) {
        monitor.systemType = "android"
        monitor.terminal = ClientContext.getClientCode()
        monitor.deviceKind = DeviceInfo.getSystemModel()
        monitor.deviceNo = DeviceIdHelper.getDeviceId(BaseApp.appCore())
        val pkgInfo = BaseApp.appCore().packageInfo
        // A versionName of "1.2.3-beta" becomes "v1.2.3". Missing package info produces "vnull".
        val versionBase = pkgInfo?.versionName?.split("-")?.get(0)
        monitor.appVersion = "v$versionBase"
        // Organization and workspace IDs are filled only for the manager client. They stay unset
        // when the service is not registered or returns null.
        if (ClientContext.isManagerClient()) {
            val ouId = projectManagerService?.getOuId()
            val workspaceId = projectManagerService?.getWorkspaceId()
            ouId?.let { monitor.ouId = it.toString() }
            workspaceId?.let { monitor.workspaceId = it.toString() }
        }
    }

    // ==================== Database Operations ====================

    private fun getRealm(): Realm? {
        return try {
            RealmManager.getRealm()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deletes all monitors marked as reported.
     *
     * @return Result of the delete, or null if the database is unavailable
     */
    fun clearReportedMonitors(): Any? {
        val db = getRealm() ?: return null
        // Blocks the calling thread until the write transaction finishes.
        return db.writeBlocking { deleteReportedMonitors(this) }
    }

    /**
     * Deletes all monitors marked as reported.
     *
     * @param scope Realm write scope for database operations
     * @return The deleted Monitor objects, or Unit on failure
     */
    @Suppress("SwallowedException")
    fun deleteReportedMonitors(scope: MutableRealm): Any {
        return try {
            // The query runs inside the same write as the deletes, so every matched record is
            // removed in one transaction.
            val reported = scope.query(Monitor::class, "reported = $0", true).find()
            for (monitor in reported) {
                scope.delete(monitor)
            }
            reported
        } catch (e: IllegalArgumentException) {
        } catch (e: Exception) {
        }
    }

    /**
     * Marks a list of monitor entries as reported.
     *
     * @param monitors List of Monitor objects to mark
     * @param scope Realm write scope for database operations
     */
    @Suppress("SwallowedException")
    fun markAsReported(monitors: List<Monitor>, scope: MutableRealm) {
        try {
            for (monitor in monitors) {
                // Each object is looked up again inside this write before it is changed. Monitors
                // that no longer resolve (null) are skipped.
                scope.findLatest(monitor)?.apply { this.reported = true }
            }
        } catch (e: Exception) {
        }
    }

    // ==================== Public API ====================

    /**
     * Persists native request monitoring data to the local database.
     *
     * @param logs List of raw timing data maps
     * @return Unit, or null if the database is unavailable
     */
    fun reportNativeMonitors(logs: List<Map<String, Any?>>): Unit? {
        return getRealm()?.writeBlocking { saveNativeMonitors(logs, this) }
    }

    /**
     * Persists H5 performance monitoring data to the local database.
     *
     * @param request Map containing H5 performance fields
     * @return The saved Monitor object, or null if the database is unavailable
     */
    fun reportH5Monitor(request: Map<String, String>): Any? {
        return getRealm()?.writeBlocking { saveH5Monitor(request, this) }
    }

    /**
     * Persists network diagnostic results to the local database.
     *
     * @param checkResult Map containing endpoint check results
     */
    suspend fun reportNetworkCheck(checkResult: Map<String, Any?>) {
        getRealm()?.writeBlocking { saveNetworkCheck(checkResult, this) }
    }

    /**
     * Marks the given monitors as reported in the local database.
     *
     * @param monitors Monitor objects to mark
     * @return Unit, or null if the database is unavailable
     */
    suspend fun markMonitorsReported(monitors: List<Monitor>): Unit? {
        return getRealm()?.writeBlocking { markAsReported(monitors, this) }
    }
}

/*
 * Runs a foreground service that repeatedly collects location through LocationCollector and hands
 * each result to LocationUploader, pacing the rounds with a main-looper Handler. onCreate enters
 * the foreground, resolves waiters, takes a wake lock, and posts a bootstrap fallback and a
 * one-minute heartbeat. onStartCommand and handleIntent route START and STOP into startCollect,
 * which checks permission, an in-progress collection and the stored keep-alive config before
 * posting a collect task. Each round runs under a Mutex, is cut off at twice the collector window
 * and schedules the next one. The companion shares the running and foregroundRequested flags with
 * instances, debounces start requests and holds pending callbacks released once the service is
 * running or after a timeout.
 */
package cn.obbenix.map.location

import android.Manifest
import android.app.ActivityManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import androidx.core.app.NotificationCompat
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.map.location.work.LocationKeepAliveScheduler
import cn.obbenix.map_services.pojo.LBASConfigData
import cn.obbenix.services.RouteNavigator
import com.tencent.mmkv.MMKV
import app.ext.formatTimestamp
import json.JsonHolder
import logging.Logger
import app.util3.PermissionHelper
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * 统一定位服务。
 *
 * 负责后台/前台定位采集与上报，调度采集窗口与心跳，
 * 并通过 [ServiceController] 提供启动/停止入口。
 */
class LBSLocationServices : Service() {

    /**
     * Binder with no methods of its own; binding only hands out a handle, and all control goes
     * through intents and the companion.
     */
    inner class LocationBinder : Binder()
    private val binder = LocationBinder()

    /**
     * A SupervisorJob keeps a failed collect coroutine from cancelling the scope; Main.immediate
     * starts coroutines on the main thread, the same thread the handler posts run on.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main.immediate)
    /**
     * Main-looper handler for the collect, heartbeat and bootstrap posts; each task field below
     * holds the runnable currently posted so it can be removed.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var collectTask: Runnable? = null
    private var heartbeatTask: Runnable? = null
    private var bootstrapTask: Runnable? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Zero means not loaded yet; loadInterval fills it only while it is not positive, and the
     * upload callback overwrites it.
     */
    private var intervalMillis: Long = 0L

    /**
     * Serialises collect rounds: a second launchCollect that fires while a round is suspended
     * waits for it instead of running alongside it.
     */
    private val mutex = Mutex()

    private val configStore: MMKV = MMKV.mmkvWithID("lbs_config_id", MMKV.MULTI_PROCESS_MODE)
    private val settingsStore: MMKV = MMKV.mmkvWithID("h5Setting", MMKV.MULTI_PROCESS_MODE)

    /**
     * Count of reported uploads shown in the debug text; reset to 0 once it passes 10000 or when
     * debug is switched off.
     */
    private var uploadCount = 0L
    private val logBuffer = StringBuilder()
    /**
     * Set to false in onCreate and to true by onStartCommand, so bootstrapIfNeeded can tell
     * whether a command arrived within the bootstrap delay.
     */
    private val created = AtomicBoolean(false)

    override fun onBind(intent: Intent?): IBinder = binder

    /** 服务创建生命周期。 */
    override fun onCreate() {
        super.onCreate()
        // Cleared here so the bootstrap fallback can detect an onStartCommand that never arrives.
        created.set(false)
        // Nothing else may start unless the service is in the foreground; on failure every waiter
        // from registerPending gets onFailed before the service stops.
        if (!ensureForeground()) {
            Logger.error("[locLog ] onCreate startForeground failed, stopSelf")
            ServiceController.failAllPending()
            stopSelf()
            return
        }
        Logger.info("[locLog ] ===启动定位服务====")
        // running is set before completeAllPending so a concurrent registerPending either sees it
        // and calls onReady directly or is already in the snapshot being completed.
        running.set(true)
        // The foreground has already been entered here, so the next onStartCommand need not repeat
        // it.
        foregroundRequested.set(false)
        ServiceController.completeAllPending()
        acquireWakeLock()
        scheduleBootstrap()
        startHeartbeat()
    }

    /** 服务销毁生命周期。 */
    override fun onDestroy() {
        // Cleared first so any registerPending made during teardown is queued rather than answered
        // as ready.
        running.set(false)
        LocationKeepWindow.closeOnMainThread()
        cancelBootstrap()
        cancelHeartbeat()
        cancelCollect()
        // Cancelling the job interrupts an in-flight round; runCollectCycle treats that as
        // cancellation and does not reschedule.
        job.cancel()
        LocationCollector.destroy()
        releaseWakeLock()
        super.onDestroy()
    }

    /** 接收启动命令并处理定位策略。 */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Marks that a command arrived; together with cancelBootstrap this stops the fallback
        // START from running a second time.
        created.set(true)
        cancelBootstrap()
        // 服务尚未运行，或由 startForegroundService 拉起时，需要重新进入前台
        if (!running.get() || foregroundRequested.getAndSet(false)) {
            if (!ensureForeground()) {
                Logger.error("[locLog ] onStartCommand startForeground failed, stopSelf")
                ServiceController.failAllPending()
                // When the service is already running, a failed foreground call only fails the
                // waiters and the command is still handled.
                if (!running.get()) {
                    stopSelf()
                    return START_NOT_STICKY
                }
            } else if (!running.get()) {
                running.set(true)
                ServiceController.completeAllPending()
            }
        }
        Logger.info("[locLog ] onStartCommand action=${intent?.action} flags=$flags Id=$startId")
        return handleIntent(intent)
    }

    /** 任务被移除后尝试重新拉起服务。 */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Logger.warn("[locLog ] onTaskRemoved, reschedule with START_LOCATION")
        // Removal is recorded before the eligibility check, so it is noted even when no restart
        // follows.
        AutoStartStore.markKeepAliveRemoved()
        if (!KeepAliveChecker.isKeepAliveEligible(applicationContext)) {
            Logger.debug("[locLog ] no keep-alive policy, skip restart")
            stopService()
            return
        }
        // force skips the debounce; when the start is refused, the one-time and periodic jobs from
        // LocationKeepAliveScheduler are queued instead.
        if (!ServiceController.startService(applicationContext, force = true, hasKeepAlive = true)) {
            LocationKeepAliveScheduler.enqueueOneTimeWork(applicationContext)
            LocationKeepAliveScheduler.schedulePeriodicWork(applicationContext)
        }
    }

    /** 根据 Action 分发定位请求。 */
    private fun handleIntent(intent: Intent?): Int {
        // START and any other or null action both go through restartIfAllowed; only STOP ends the
        // service here.
        when (intent?.action) {
            ACTION_START -> {
                if (restartIfAllowed()) {
                    // Sticky only when keep-alive is eligible; a sticky restart brings a null
                    // intent, which takes the fall-through path below.
                    return START_STICKY
                }

                return START_NOT_STICKY
            }

            ACTION_STOP -> {
                stopService()
                return START_NOT_STICKY
            }
        }
        if (restartIfAllowed()) {
            return START_STICKY
        }
        return START_NOT_STICKY
    }

    /** 检查保活策略并确保采集循环启动。 */
    private fun startCollect(immediate: Boolean = true) {
        // Coarse and fine location are both required, plus FOREGROUND_SERVICE_LOCATION from
        // Android 14; missing any of them stops the service.
        if (!hasLocationPermission()) {
            Logger.warn("[locLog ] location permission denied, stop")
            stopService()
            return
        }
        // Returns without posting a task, so no second collection is queued while one is running.
        if (LocationCollector.isCollecting()) {
            Logger.error("[locLog ] =======正在采集中======")
            return
        }
        // true means evaluateKeepAlive has already stopped the service or posted a deferred retry.
        if (evaluateKeepAlive()) {
            return
        }
        loadInterval()
        // Immediate rounds post with 0 delay; otherwise the interval is used, e.g. a frequency of
        // 15 gives 900000 ms.
        val delay = if (immediate) 0L else intervalMillis
        scheduleCollectAfter(delay)
    }

    /** 停止采集与心跳并结束服务。 */
    private fun stopService() {
        Logger.info("[locLog ] ===handleStop===")
        LocationKeepWindow.closeOnMainThread()
        cancelHeartbeat()
        cancelCollect()
        // Removes the notification before stopSelf; onDestroy then releases the collector, wake
        // lock and scope.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** 确保采集器就绪并启动采集，返回是否存在保活策略。 */
    private fun restartIfAllowed(): Boolean {
        ensureCollectorReady()
        startCollect()
        // The return value does not depend on whether collection started; it decides only
        // START_STICKY versus START_NOT_STICKY.
        return KeepAliveChecker.isKeepAliveEligible(applicationContext)
    }

    /** 读取采集配置并判断是否需要保活。 */
    private fun evaluateKeepAlive(): Boolean {
        // Returns true when the caller must not collect now, because the service was stopped or a
        // later retry was posted.
        val config = readConfig()
        Logger.debug("locLog keepAlive=${keepAlive} configData:$config")
        // A missing or unreadable config, or one where neither upload nor backgroundUpload is
        // true, stops the service.
        if (config == null || (config.upload != true && config.backgroundUpload != true)) {
            stopService(); return true
        }
        // keepAlive is the flag passed by the latest accepted ServiceController.startService; when
        // it is set, the config must also have hasKeepAlive and be within the lookahead.
        if (keepAlive && (config.hasKeepAlive != true || !KeepAliveTimeChecker.isWithinLookahead(config))) {
            stopService(); return true
        }

        val keepAliveTimeChecker = KeepAliveTimeChecker
        // Inside an active period the caller goes on to collect at once.
        if (keepAliveTimeChecker.isInActivePeriod(config)) {
            return false
        }
        if (config.hasKeepAlive == true && keepAliveTimeChecker.isWithinLookahead(config)) {
            val minutes = keepAliveTimeChecker.getNearestPeriodMinutes(config, hasKeepAliveRenewal = true)
            // Waits for the nearest period when it is at most 30 minutes away, else 30 minutes;
            // e.g. 12 gives 720000 ms, and null or 45 gives 1800000 ms.
            val delayMinutes = if (minutes != null && minutes <= 30) minutes else DEFAULT_RESCHEDULE_DELAY_MINUTES
            scheduleCollectAfter(delayMinutes * 60L * 1000L)
        } else {
            stopService()
        }
        return true
    }

    /** 读取采集间隔配置。 */
    private fun loadInterval() {
        // Cached after the first load; later config changes do not reach it, only the upload
        // callback replaces it.
        if (intervalMillis > 0) return
        val freq = readConfig()?.frequency ?: DEFAULT_INTERVAL_MINUTES
        // A null config, a missing frequency or a value of 0 or less all fall back to 30 minutes;
        // a frequency of 5 gives 300000 ms.
        val minutes = if (freq > 0) freq else DEFAULT_INTERVAL_MINUTES
        intervalMillis = minutes * 60L * 1000L
    }

    /** 按指定延迟调度下一次采集。 */
    private fun scheduleCollectAfter(delayMillis: Long) {
        Logger.info("[locLog ] in wait collect and upaload, time ${delayMillis}ms")
        // Removing the previous post keeps at most one collect task queued; the keep window is
        // shown again on every schedule.
        cancelCollect()
        val task = Runnable { launchCollect() }
        collectTask = task
        handler.postDelayed(task, delayMillis)
        LocationKeepWindow.ensureShown(this)
    }

    /** 从配置存储读取采集配置。 */
    private fun readConfig(): LBASConfigData? {
        // A missing key or any parse exception yields null, which evaluateKeepAlive treats as a
        // reason to stop.
        return try {
            configStore.decodeString(KEY_CONFIG)?.let {
                JsonHolder.moshi.adapter(LBASConfigData::class.java).lenient().fromJson(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    /** 启动采集任务并在完成后重排下一轮。 */
    private fun launchCollect() {
        // Posted from the handler on the main thread; the lock makes overlapping triggers run one
        // after another.
        scope.launch {
            mutex.withLock {
                runCollectCycle()
            }
        }
    }

    /** 执行一轮采集与上报。 */
    private suspend fun runCollectCycle() {
        if (evaluateKeepAlive()) {
            return
        }
        // An uninitialised collector is set up and a fresh round is started instead of collecting
        // in this one.
        if (!LocationCollector.isInitialized()) {
            Logger.warn("[locLog ] collector not ready, re-init")
            ensureCollectorReady()
            startCollect()
            return
        }
        try {
            // The round is cut off at twice the collector window, e.g. a 60000 ms window allows
            // 120000 ms.
            val result = withTimeout(LocationCollector.getWindowMs() * 2) {
                collectAndUploadSuspend()
            }
            // Stored after success and after a failed Result alike.
            persistUploadState()
            // After a failure the next round waits one interval; on success nothing is posted
            // here, and the next round comes from the callback given to reportLocations.
            if (result.isFailure) {
                Logger.warn("[locLog ] cycle failed, reschedule next by ${intervalMillis}ms")
                startCollect(immediate = false)
            }
        } catch (e: TimeoutCancellationException) {
            Logger.warn("[locLog ] cycle timed out after ${LocationCollector.getWindowMs() * 2}ms")
            persistUploadState()
            startCollect()
        } catch (e: CancellationException) {
            // A real cancellation, such as job.cancel in onDestroy, ends the loop without
            // rescheduling.
            Logger.warn("[locLog ] cycle cancelled, skip reschedule: ${e.message}")
        } catch (e: Exception) {
            Logger.warn("[locLog ] cycle error: ${e.message}")
            startCollect()
        }
    }

    /** 进行一次采集与上报。 */
    private suspend fun collectAndUploadSuspend(): Result<Unit> {
        return try {
            // The debug flag is read once for the progress callback and again after collection, so
            // switching debug off during a round clears the buffer.
            val debug = isLbsDebugEnabled()
            if (debug && logBuffer.isEmpty()) {
                logBuffer.append("LBS持续定位中...")
            }
            val loc = LocationCollector.collectWindow { msg ->
                if (debug) {
                    logBuffer.append("\n").append(msg)
                    LocationKeepWindow.updateDebugText(logBuffer.toString())
                }
            }
            // Debug was switched off: the counter, the buffer and the window text are reset.
            if (logBuffer.isNotEmpty() && !isLbsDebugEnabled()) {
                uploadCount = 0L
                logBuffer.clear()
                LocationKeepWindow.updateDebugText()
            }
            // The callback receives ts, stores it as the new interval in ms and schedules the next
            // round after it; because intervalMillis is then positive, loadInterval keeps it.
            LocationUploader.reportLocations(this@LBSLocationServices, loc) { ts ->
                intervalMillis = ts
                startCollect(false)
                if (logBuffer.isNotEmpty() && isLbsDebugEnabled()) {
                    uploadCount++
                    if (uploadCount > 10000) {
                        uploadCount = 0L
                        logBuffer.clear()
                    }
                    val timeStr = System.currentTimeMillis().formatTimestamp()
                    logBuffer.append("\n==上报成功== 上报次数:$uploadCount 上报时间:$timeStr")
                    LocationKeepWindow.updateDebugText(logBuffer.toString())
                }
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("[locLog ] collect upload exception: ${e.message}")
            Result.failure(e)
        }
    }

    /** 更新上次上报时间并刷新调试浮窗。 */
    private fun persistUploadState() {
        // The config is read again on every call; with no config, nothing is written and the
        // window is not refreshed.
        val cfg = readConfig()
        cfg?.let {
            it.lastUploadTime = System.currentTimeMillis()
            // The whole config, with lastUploadTime set, is written under KEY_LAST_UPLOAD_TIME,
            // and KEY_CONFIG is left unchanged.
            configStore.encode(
                KEY_LAST_UPLOAD_TIME,
                JsonHolder.moshi.adapter(LBASConfigData::class.java).lenient().toJson(it)
            )
            if (isLbsDebugEnabled()) {
                if (logBuffer.isEmpty()) {
                    logBuffer.append("LBS持续定位中...")
                }
                LocationKeepWindow.updateDebugText(logBuffer.toString())
            } else {
                LocationKeepWindow.updateDebugText()
            }
        }
    }

    /** 启动每分钟一次的心跳，刷新上报状态。 */
    private fun startHeartbeat() {
        cancelHeartbeat()
        // An object expression lets run re-post itself through this; the first run is 60 s after
        // start, then every 60 s until cancelHeartbeat.
        val task = object : Runnable {
            override fun run() {
                persistUploadState()
                handler.postDelayed(this, HEARTBEAT_INTERVAL_MS)
            }
        }
        heartbeatTask = task
        handler.postDelayed(task, HEARTBEAT_INTERVAL_MS)
    }

    /** 停止心跳并清理定时任务。 */
    private fun cancelHeartbeat() {
        heartbeatTask?.let { handler.removeCallbacks(it) }
        heartbeatTask = null
    }

    /** 取消已调度的采集定时任务。 */
    private fun cancelCollect() {
        // Only removes the pending post; a round already running in the scope continues.
        collectTask?.let { handler.removeCallbacks(it) }
        collectTask = null
    }

    /** 延迟兜底：若未收到 onStartCommand 则自行按启动命令处理。 */
    private fun scheduleBootstrap() {
        cancelBootstrap()
        val task = Runnable { bootstrapIfNeeded() }
        bootstrapTask = task
        // If no onStartCommand arrives within 500 ms of onCreate, the service acts as if it had
        // received START.
        handler.postDelayed(task, BOOTSTRAP_DELAY_MS)
    }

    /** 取消兜底启动任务。 */
    private fun cancelBootstrap() {
        bootstrapTask?.let { handler.removeCallbacks(it) }
        bootstrapTask = null
    }

    /** 若 onStartCommand 未触发则进行兜底处理。 */
    private fun bootstrapIfNeeded() {
        if (created.get()) return
        Logger.warn("[locLog ] onStartCommand missing, fallback bootstrap")
        // The START_STICKY or START_NOT_STICKY result is ignored here, since no command is being
        // answered.
        handleIntent(Intent().apply { action = ACTION_START })
    }

    /** 申请一小时的 WakeLock。 */
    @Suppress("WakelockTimeout")
    private fun acquireWakeLock() {
        try {
            val pm = getSystemService(POWER_SERVICE) as? PowerManager
            wakeLock = pm?.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "LocationApp::PersonLocationWakeLock"
            )?.apply {
                // Not reference-counted, so one release frees it however many times it was
                // acquired.
                setReferenceCounted(false)
                // Expires on its own after 3600000 ms, one hour, even if releaseWakeLock is never
                // reached.
                acquire(WAKELOCK_TIMEOUT_MS)
            }
        } catch (e: Exception) {
            Logger.warn("[locLog ] acquire wakeLock failed: ${e.message}")
        }
    }

    /** 释放 WakeLock 资源。 */
    private fun releaseWakeLock() {
        try {
            // Released only while still held, since the timeout may already have freed it; errors
            // are ignored.
            wakeLock?.takeIf { it.isHeld }?.release()
        } catch (_: Exception) {
        }
    }

    private fun ensureForeground(): Boolean {
        // Uses the helper's notification and, only if building it throws, creates the channel and
        // a minimal notification; if that fails too, returns false without trying the foreground.
        val notification = runCatching { LocationNotificationHelper.buildNotification(this) }
            .getOrElse { first ->
                Logger.error("[locLog ] createNotification failed: ${first.message}")
                val fallback = runCatching {
                    LocationNotificationHelper.createNotificationChannel(this)
                    NotificationCompat.Builder(this, "location_foreground_service_channel")
                        .setContentTitle("定位助手")
                        .setContentText("正在获取考勤打卡信息")
                        .setSmallIcon(LocationNotificationHelper.getSmallIcon(this))
                        .setOngoing(true)
                        .build()
                }.getOrElse { second ->
                    Logger.error("[locLog ] minimal notification failed: ${second.message}")
                    return false
                }
                fallback
            }
        // A second attempt with the same notification is made only when the first returns false.
        return startForegroundCompat(notification) || startForegroundCompat(notification)
    }

    private fun startForegroundCompat(notification: android.app.Notification): Boolean {
        return try {
            // From Android Q the location type is passed; if that throws, the call is repeated
            // without a type. Both paths use notification id 1001.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    startForeground(
                        1001,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    )
                } catch (e: Exception) {
                    Logger.warn("[locLog ] startForeground with type failed: ${e.message}")
                    startForeground(1001, notification)
                }
            } else {
                startForeground(1001, notification)
            }
            true
        } catch (e: Exception) {
            Logger.error("[locLog ] startForeground failed: ${e.message}")
            false
        }
    }

    private fun hasLocationPermission(): Boolean {
        val required = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            required.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        }
        return PermissionHelper.hasPermissions(this, required)
    }
    /**
     * A caller waiting for the service to be running; the timeout runnable is kept so completion
     * can remove it from mainHandler.
     */
    private class PendingRequest(
        val onReady: () -> Unit,
        val onFailed: () -> Unit,
        val timeoutRunnable: Runnable
    )
    /**
     * Static state shared by every instance and caller; instances read and write running,
     * keepAlive and foregroundRequested.
     */
    companion object ServiceController {
        private const val ACTION_START = "START_LOCATION"
        private const val ACTION_STOP = "STOP_LOCATION"

        private const val DEFAULT_INTERVAL_MINUTES = 30
        private const val DEFAULT_RESCHEDULE_DELAY_MINUTES = 30

        private const val KEY_CONFIG = "lbs_config_data"
        private const val KEY_LAST_UPLOAD_TIME = "lbs_last_upload_time"

        private const val HEARTBEAT_INTERVAL_MS = 60_000L
        private const val BOOTSTRAP_DELAY_MS = 500L
        private const val WAKELOCK_TIMEOUT_MS = 3600_000L
        /**
         * A separate main-looper handler for pending timeouts, so they do not depend on a service
         * instance existing.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * True from a successful foreground entry in onCreate or onStartCommand until onDestroy.
         */
        private val running = AtomicBoolean(false)
        /**
         * Makes registerPending's check-and-insert atomic with respect to the id snapshot, so a
         * request can't be inserted after completeAllPending has taken its snapshot.
         */
        private val lock = Any()
        /**
         * Ids start at 1, leaving 0 to mean the request was answered at once.
         */
        private val requestIdCounter = AtomicInteger(0)
        private val pendingRequests = ConcurrentHashMap<Int, PendingRequest>()

        private var keepAlive = false

        fun isRunning(): Boolean = running.get()

        private fun getPendingIds(): List<Int> = synchronized(lock) {
            pendingRequests.keys.toList()
        }

        fun isAppForeground(context: Context): Boolean {
            // Below Android 12 the app is always treated as eligible; from 12 on, its own process
            // must rank at IMPORTANCE_FOREGROUND_SERVICE or more important, and any lookup failure
            // counts as not foreground.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
            return try {
                val activityManager = context.getSystemService(ActivityManager::class.java) ?: return false
                val processes = activityManager.runningAppProcesses ?: return false
                val process = processes.firstOrNull { it.pid == Process.myPid() } ?: return false
                process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
            } catch (_: Exception) {
                false
            }
        }

        fun startService(
            context: Context,
            force: Boolean = false,
            hasKeepAlive: Boolean = false
        ): Boolean {
            val now = System.currentTimeMillis()
            // Non-forced calls within 1500 ms of the last accepted start return true and do
            // nothing; with the last at 10000, 11200 is skipped and 11600 proceeds.
            if (!force && lastStartTime > 0L && now - lastStartTime < DEBOUNCE_MS) {
                return true
            }
            // Updated before the attempt, so a failed start also opens a new debounce window.
            lastStartTime = now
            keepAlive = hasKeepAlive
            val appContext = context.applicationContext
            val intent = Intent(appContext, LBSLocationServices::class.java).apply {
                action = ACTION_START
            }
            return try {
                // A running service normally takes a plain start; if that throws on Android O or
                // later, a foreground start is tried and onStartCommand is told to enter the
                // foreground again.
                if (isRunning()) {
                    try {
                        appContext.startService(intent)
                    } catch (e: Exception) {
                        Logger.warn("[locLog ] startService while running failed, fallback FGS: ${e.message}")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            foregroundRequested.set(true)
                            appContext.startForegroundService(intent)
                        } else {
                            throw e
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A foreground start from the background is not attempted; returning false
                    // lets callers such as onTaskRemoved fall back to the scheduler.
                    if (!isAppForeground(appContext)) {
                        Logger.warn("[locLog ] skip startForegroundService: app not eligible in background")
                        return false
                    }
                    // Set before the call so the onStartCommand it triggers finds the flag.
                    foregroundRequested.set(true)
                    appContext.startForegroundService(intent)
                } else {
                    appContext.startService(intent)
                }
                true
            } catch (e: Exception) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    e is ForegroundServiceStartNotAllowedException
                ) {
                    Logger.warn("[locLog ] startForegroundService not allowed: ${e.message}")
                } else {
                    Logger.error("[locLog ] startService failed: ${e.message}")
                }
                false
            }
        }

        /**
         * Delivers ACTION_STOP through startService, so the instance runs its own stop path;
         * failures are only logged.
         */
        fun stopService(context: Context) {
            try {
                val appContext = context.applicationContext
                val intent = Intent(appContext, LBSLocationServices::class.java).apply {
                    action = ACTION_STOP
                }
                appContext.startService(intent)
            } catch (e: Exception) {
                Logger.error("[locLog ] stopService failed: ${e.message}")
            }
        }
        fun registerPending(
            onReady: () -> Unit,
            onFailed: () -> Unit
        ): Int {
            // Fast path: onReady runs synchronously on the caller's thread and 0 is returned.
            if (running.get()) {
                onReady.invoke()
                return 0
            }
            val requestId = requestIdCounter.incrementAndGet()
            val timeoutTask = Runnable { onForegroundTimeout(requestId) }
            // running is checked again under the lock, since it may have flipped after the first
            // check.
            val justStarted = synchronized(lock) {
                if (running.get()) {
                    true
                } else {
                    pendingRequests[requestId] = PendingRequest(onReady, onFailed, timeoutTask)
                    // The request fails automatically after 15000 ms if the service is still not
                    // running.
                    mainHandler.postDelayed(timeoutTask, FOREGROUND_WAIT_TIMEOUT_MS)
                    false
                }
            }
            if (justStarted) {
                onReady.invoke()
                return 0
            }
            // Pass this id to completePending or cancelPending.
            return requestId
        }

        fun completePending(id: Int, success: Boolean) {
            // 0 marks a request that was already answered, so there is nothing to remove.
            if (id == 0) return
            // Removal under the lock makes each request finish once; whichever of timeout and
            // completion comes second finds nothing.
            val pending = synchronized(lock) {
                pendingRequests.remove(id)?.also { mainHandler.removeCallbacks(it.timeoutRunnable) }
            } ?: return
            // Callback exceptions are swallowed so one waiter cannot break the failAllPending or
            // completeAllPending loop.
            runCatching {
                if (success) pending.onReady.invoke() else pending.onFailed.invoke()
            }
        }

        fun cancelPending(id: Int) {
            completePending(id, success = false)
        }

        fun failAllPending() {
            // Ids are snapshotted first so the callbacks run outside the lock.
            getPendingIds().forEach { completePending(it, success = false) }
        }

        fun completeAllPending() {
            getPendingIds().forEach { completePending(it, success = true) }
        }

        fun cancelAllPending() {
            // Drops every waiter and its timeout without calling onReady or onFailed.
            val pendings = synchronized(lock) {
                val list = pendingRequests.values.toList()
                pendingRequests.clear()
                list
            }
            pendings.forEach { mainHandler.removeCallbacks(it.timeoutRunnable) }
        }

        private fun onForegroundTimeout(id: Int) {
            Logger.warn("[locLog ] foreground wait timeout, id=$id")
            completePending(id, success = false)
        }

        private const val DEBOUNCE_MS = 1500L
        private const val FOREGROUND_WAIT_TIMEOUT_MS = 15000L
        private var lastStartTime: Long = 0L
        /**
         * Set by startService before a foreground start, consumed by getAndSet in onStartCommand
         * and cleared in onCreate.
         */
        private val foregroundRequested = AtomicBoolean(false)
    }
    private fun ensureCollectorReady() {
        // Initialises only when the collector reports it is not initialised; onDestroy calls
        // LocationCollector.destroy.
        if (!LocationCollector.isInitialized()) {
            LocationCollector.init(this)
        }
    }

    /**
     * Needs both the stored isLbsDebug setting and the repository's debugger flag;
     * short-circuiting skips the repository lookup while the setting is off.
     */
    private fun isLbsDebugEnabled(): Boolean = settingsStore.decodeBool("isLbsDebug") && isDebugger

    /**
     * Looked up once per service instance; a missing AppRepositoryService counts as false for the
     * instance's lifetime.
     */
    private val debuggerFlag = lazy {
        val repo: AppRepositoryService? =
            RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
        repo?.isDebugger() == true
    }
    private val isDebugger: Boolean get() = debuggerFlag.value
}

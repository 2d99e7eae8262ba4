package cn.obbenix.map.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager

import cn.obbenix.common_services.pojo.LBASConfigData
import cn.obbenix.map.worker.LocationWorker

import com.tencent.mmkv.MMKV

import logging.Logger

import json.JsonHelper

import permission.PermissionUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 人员定位前台Service
 * - 以前台服务方式在后台运行
 * - 定位/采集由 CollectorManager 管理
 * - 支持时间策略：按配置时间段启动/暂停/停止
 * - 将位置信息周期性交给 Worker 处理上报
 */
internal class PersonLocationServices : Service() {

    private val binder = LocalBinder()
    private val job = SupervisorJob()
    /**
     * Main.immediate and the main-looper handler keep every scheduling step on the main thread.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main.immediate)
    private val handler = Handler(Looper.getMainLooper())
    private val mutex = Mutex()

    private var intervalMillis: Long = 0
    /**
     * Multi-process mode makes values written by other processes visible when loadConfig reads
     * them.
     */
    private val storage = MMKV.mmkvWithID("lbs_config_id", MMKV.MULTI_PROCESS_MODE)
    private var wakeLock: PowerManager.WakeLock? = null

    private var scheduledTask: Runnable? = null

    companion object Launcher {
        private var lastStartMillis = 0L
        /**
         * 启动 Service（start）。
         * 根据 Android 版本使用 startService/startForegroundService，动作 START_LOCATION；1.5 秒内的重复启动会被忽略。
         */
        fun start(context: Context) {
            val now = System.currentTimeMillis()
            // Repeated starts within 1500 ms are dropped, e.g. at 10000 and 11200 only the first
            // goes through. The timestamp lives in the companion, so it is shared by every caller
            // in the process.
            if (now - lastStartMillis < 1500) return
            lastStartMillis = now
            try {
                val stringIntent = Intent(context, PersonLocationServices::class.java).apply {
                    action = "START_LOCATION"
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(stringIntent)
                } else {
                    context.startService(stringIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun stop(context: Context) {
            try {
                val stringIntent = Intent(context, PersonLocationServices::class.java).apply {
                    action = "STOP_LOCATION"
                }
                context.startService(stringIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class LocalBinder : Binder()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        Logger.i("[evanLog ] ===启动定位服务====")
        // 创建通知渠道
        NotificationHelper.createChannel(this)
        // 预初始化采集器
        CollectorManager.init(this)
        // 申请 WakeLock
        acquireWakeLock()
    }

    override fun onDestroy() {
        Logger.i("[evanLog ] onDestroy")
        // Pending tasks and the coroutine job are stopped before the collector is released, so no
        // new cycle starts on a released collector.
        cancelScheduled()
        job.cancel()
        // 释放采集器资源
        CollectorManager.release()
        // 释放 WakeLock
        releaseWakeLock()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This runs before the permission and action checks, so every start command posts the
        // notification first, as a start made with startForegroundService requires.
        val ok = startForegroundNotification()
        if (!ok) {
            stopSelf()
            return START_NOT_STICKY
        }
        if (!hasLocationPermission()) {
            Logger.w("[evanLog ] location permission denied, stop")
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        // A sticky restart delivers a null intent, which falls to the else branch and schedules
        // nothing.
        return when (intent?.action) {
            "START_LOCATION" -> {
                scheduleNext()
                START_STICKY
            }
            "STOP_LOCATION" -> {
                handleStop()
                START_NOT_STICKY
            }
            else -> START_NOT_STICKY
        }
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
    }

    /**
     * 周期循环主逻辑。
     * - 校验时间策略，处于时间段外：
     *   - 下一段开始时间>1小时：结束前台与服务
     *   - 否则：等待至下一段开始
     * - 采集器未就绪：初始化后再调度
     * - 执行一次采集上报（带超时）；超时、失败或异常时再调度。
     */
    private suspend fun collectionLoop() {
        val storedConfig = loadConfig()
        val window = TimeWindowChecker.current(this, storedConfig)
        if (window == null) {
            // 无有效时段，直接退出前台服务
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return
        }
        // 不在有效时间段内（有有效窗口但当前不在窗口内），等待至下一时间段开始
        if (!window.isInWindow()) {
            val delayMs = window.delayMillis()
            Logger.i("[evanLog ] out of scheduled time, delay next by ${delayMs}ms")
            val oneHour = 60L * 60L * 1000L
            // 如果下一段开始时间大于1小时，则结束前台服务与自身
            if (delayMs > oneHour) {
                Logger.i("[evanLog ] Stop service to avoid long wait")
                cancelScheduled()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
                return
            }
            // 等待至下一时间段内开始再进行采集
            cancelScheduled()
            // The delayed task goes through launchLoop, so the window is checked again when it
            // fires.
            val task = Runnable { launchLoop() }
            scheduledTask = task
            // Clamped so a negative delay posts with zero delay.
            handler.postDelayed(task, delayMs.coerceAtLeast(0))
            return
        }
        // 采集器未就绪：初始化并安排下次调度
        if (!CollectorManager.isReady()) {
            Logger.w("[evanLog ] collector not ready, start init")
            CollectorManager.init(this)
            scheduleNext()
            return
        }
        // 执行一次采集与上报，并设置最大执行超时，超时回退严格周期
        val timeoutMs = (CollectorManager.collectInterval() * 2)
        try {
            val result = withTimeoutOrNull(timeoutMs) { executeCollectAndUpload() }
            // executeCollectAndUpload always returns a non-null Result, so null here means only
            // that the timeout fired.
            if (result == null) {
                Logger.w("[evanLog ] cycle timed out after ${timeoutMs}ms")
                // The default immediate=true posts with zero delay, so a timeout retries at once
                // rather than after intervalMillis.
                scheduleNext()
                return
            }
            result
                .onFailure {
                    // 失败则按当前间隔再调度
                    Logger.w("[evanLog ] cycle failed, reschedule next by ${intervalMillis}ms")
                    scheduleNext(immediate = false)
                }
        } catch (e: Exception) {
            scheduleNext()
        }
    }

    /** 在协程中持锁执行一轮周期循环 */
    private fun launchLoop() {
        scope.launch {
            // launchLoop and launchCollect take the same mutex, so at most one collectionLoop runs
            // at a time. A second run waits for the lock instead of being dropped.
            mutex.withLock {
                collectionLoop()
            }
        }
    }

    /** 在协程中持锁执行一轮周期循环（由 scheduleNext 调度） */
    private fun launchCollect() {
        scope.launch {
            mutex.withLock {
                collectionLoop()
            }
        }
    }

    /**
     * 实际执行一次采集并上报。
     * 采集成功后由Worker进行处理；Worker回调给出的新间隔会写入intervalMillis并再调度。
     */
    private suspend fun executeCollectAndUpload(): kotlin.Result<Unit> {
        return try {
            val list = CollectorManager.collect()
            // 结果为空：保持严格周期，安排下次再试
            if (list.isEmpty()) {
                Logger.w("[evanLog ] empty locations, reschedule")
                scheduleNext(immediate = false)
                // Returning success keeps collectionLoop from scheduling a second run, since one
                // was already posted above.
                return kotlin.Result.success(Unit)
            }
            // 交给Worker处理，并在回调中更新间隔
            LocationWorker.process(this, list) { newIntervalMillis ->
                applyInterval(newIntervalMillis)
            }
            kotlin.Result.success(Unit)
        } catch (e: Exception) {
            Logger.e("[evanLog ] executeCollectAndUpload: ${e.message}")
            kotlin.Result.failure(e)
        }
    }

    /**
     * 启动前台通知
     * - Android 10+ 优先使用带 foregroundServiceType（Location）的 startForeground；
     *   失败时降级为普通 startForeground。
     */
    private fun startForegroundNotification(): Boolean {
        return try {
            val notification = NotificationHelper.buildNotification(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    startForeground(
                        1001,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    )
                } catch (e: Exception) {
                    Logger.w("[evanLog ] startForeground with type failed: ${e.message}")
                    startForeground(1001, notification)
                }
            } else {
                startForeground(1001, notification)
            }
            true
        } catch (e: Exception) {
            Logger.e("[evanLog ] startForeground failed: ${e.message}")
            false
        }
    }

    /** 是否已授予定位相关权限 */
    private fun hasLocationPermission(): Boolean {
        // Android 14 起还需要 FOREGROUND_SERVICE_LOCATION
        val perms = mutableListOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            perms += android.Manifest.permission.FOREGROUND_SERVICE_LOCATION
        }
        return PermissionUtil.hasPermissions(this, perms)
    }

    /** 取消待执行的定时任务 */
    private fun cancelScheduled() {
        scheduledTask?.let { handler.removeCallbacks(it) }
        scheduledTask = null
    }

    private fun applyInterval(newIntervalMillis: Long) {
        // 使用回调给出的新间隔
        intervalMillis = newIntervalMillis
        // 收集结束后再安排下一次
        scheduleNext(immediate = false)
    }

    /**
     * 安排下一次周期任务。
     * 步骤：已在采集中则跳过→校验时间策略（无时段或下一段开始时间>1小时则停止服务）→刷新intervalMillis→取消上一个定时→延后post下一次任务。
     */
    private fun scheduleNext(immediate: Boolean = true) {
        // 已在采集中则不重复安排，避免堆积
        if (CollectorManager.isCollecting()) {
            Logger.e("[evanLog ] =======正在采集中======")
            return
        }

        val storedConfig = loadConfig()
        val window = TimeWindowChecker.current(this, storedConfig)
        if (window == null) {
            Logger.w("[evanLog ] no valid time period, stop")
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return
        }
        // 窗口外：提示，下一段开始时间>1小时时直接退出，否则继续按间隔调度
        if (!window.isInWindow()) {
            val delayMs = window.delayMillis()
            Logger.i("[evanLog ] out of scheduled time, delay next by ${delayMs}ms")
            val oneHour = 60L * 60L * 1000L
            if (delayMs > oneHour) {
                Logger.i("[evanLog ] delayMs=${delayMs}ms, stop service to avoid long wait")
                cancelScheduled()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
                return
            }
        }
        // 刷新固定间隔
        updateInterval(storedConfig)
        // Cancelling first keeps at most one pending task on the handler.
        cancelScheduled()
        val task = Runnable { launchCollect() }
        scheduledTask = task
        val delay = if (immediate) 0L else intervalMillis
        handler.postDelayed(task, delay)
    }

    /** 间隔未设置时按配置频率（分钟）初始化，默认 30 分钟 */
    private fun updateInterval(storedConfig: LBASConfigData?) {
        // Only the first value is taken from config, so later frequency changes have no effect.
        // Only applyInterval replaces it after that.
        if (intervalMillis > 0) return
        val minutes = storedConfig?.frequency?.takeIf { it > 0 } ?: 30
        // For example, frequency 5 gives 300000 ms. A null, zero or negative frequency gives 30
        // minutes, which is 1800000 ms.
        intervalMillis = minutes * 60L * 1000L
    }

    /** 处理停止指令：取消定时、停止前台与自身任务 */
    private fun handleStop() {
        Logger.i("[evanLog ] handleStop")
        cancelScheduled()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun loadConfig(): LBASConfigData? {
        return try {
            // A missing key or bad JSON yields null, which TimeWindowChecker treats as having no
            // valid window.
            val json = storage.decodeString("lbs_config_data")
            json?.let { JsonHelper.moshi().adapter(LBASConfigData::class.java).lenient().fromJson(it) }
        } catch (_: Exception) {
            null
        }
    }

    private fun acquireWakeLock() {
        try {
            val pm = getSystemService(Context.POWER_SERVICE) as? PowerManager
            wakeLock = pm?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LocationApp::PersonLocationWakeLock")
            // With reference counting off, one release frees the lock however many times it was
            // acquired.
            wakeLock?.setReferenceCounted(false)
            wakeLock?.acquire(60L * 60L * 1000L) // 最多持有 60 分钟
        } catch (e: Exception) {
            Logger.w("[evanLog ] acquireWakeLock failed: ${e.message}")
        }
    }

    private fun releaseWakeLock() {
        // The lock may already have been released by its 60-minute timeout, so release is called
        // only while it is held.
        try { wakeLock?.takeIf { it.isHeld }?.release() } catch (_: Exception) {}
    }
}

/*
 * Schedules, replaces and cancels runs of LocationKeepAliveWorker through WorkManager, under two
 * fixed unique work names, one for a periodic job and one for a one-shot job. The periodic
 * interval comes from KeepAliveChecker's config, in seconds. Every entry point swallows any
 * exception, so a failed call leaves existing work as it was and reports nothing.
 */
package cn.obbenix.map.location.work

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import cn.obbenix.map.location.KeepAliveChecker
import java.util.concurrent.TimeUnit

/**
 * 保活任务调度器。
 * 通过 WorkManager 调度 LocationKeepAliveWorker。
 */
object LocationKeepAliveScheduler {

    /**
     * Unique names let WorkManager find earlier requests, so rescheduling or cancelling targets
     * the same job instead of adding another.
     */
    private const val PERIODIC_WORK_NAME = "location_keep_alive_work"
    private const val ONE_TIME_WORK_NAME = "location_keep_alive_once"
    private const val DEFAULT_CHECK_INTERVAL_SEC = 900L // 15 分钟

    /** 取消周期性及一次性保活任务 */
    fun cancelWork(context: Context) {
        try {
            val wm = WorkManager.getInstance(context.applicationContext)
            wm.cancelUniqueWork(PERIODIC_WORK_NAME)
            wm.cancelUniqueWork(ONE_TIME_WORK_NAME)
        } catch (_: Exception) {
        }
    }

    /**
     * 调度周期性保活任务，间隔取配置中的检测频率（秒），无配置时为默认值。
     * 使用 WorkManager.enqueueUniquePeriodicWork，同一任务不会重复入队。
     */
    fun schedulePeriodicWork(context: Context) {
        try {
            val config = KeepAliveChecker.loadConfig()
            // A null config gives 900 seconds, and WorkManager raises any period under its
            // 15-minute minimum to that minimum.
            val interval = config?.checkFrequency ?: DEFAULT_CHECK_INTERVAL_SEC
            val request = PeriodicWorkRequestBuilder<LocationKeepAliveWorker>(interval, TimeUnit.SECONDS)
                .build()
            // UPDATE keeps an already enqueued periodic job and applies the new request's interval
            // to it.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork(
                    PERIODIC_WORK_NAME,
                    ExistingPeriodicWorkPolicy.UPDATE,
                    request
                )
        } catch (_: Exception) {
        }
    }

    /**
     * 入队一次性保活任务，替换尚未完成的同名任务。
     */
    fun enqueueOneTimeWork(context: Context) {
        try {
            val request = OneTimeWorkRequestBuilder<LocationKeepAliveWorker>().build()
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork(
                    ONE_TIME_WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        } catch (_: Exception) {
        }
    }
}

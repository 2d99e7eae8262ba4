/*
 * Runs one keep-alive pass inside WorkManager by asking KeepAliveChecker.ensureForeground to
 * check, handing it a block that promotes this worker to the foreground with a location
 * notification.
 */
package cn.obbenix.map.location.work

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import cn.obbenix.map.location.KeepAliveChecker
import cn.obbenix.map.location.LocationNotificationHelper
import logging.Logger

/**
 * 由 WorkManager 调度的定位保活任务。
 * 执行保活检测，并在回调中通过 setForeground() 将自身提升为前台任务。
 */
class LocationKeepAliveWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // setForeground runs only if ensureForeground invokes this block.
            KeepAliveChecker.ensureForeground(applicationContext) {
                setForeground(createForegroundInfo())
            }
            Result.success()
        } catch (e: Exception) {
            Logger.e("[alexLog] keep-alive worker failed: ${e.message}")
            // Failures are logged but still reported as success, so WorkManager does not retry
            // this run.
            Result.success()
        }
    }

    /**
     * 前台运行时使用的通知信息，由 LocationNotificationHelper 创建。
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    private fun createForegroundInfo(): ForegroundInfo {
        val notification = LocationNotificationHelper.buildNotification(applicationContext)
        // Both branches use notification id 1001, and from Android Q the location
        // foreground-service type is declared as well.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                1001,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            ForegroundInfo(1001, notification)
        }
    }
}

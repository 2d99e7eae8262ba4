package cn.obbenix.device_monitor.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.monitor.MonitorCollector
import app.monitor.data.MonitorDataSource
import cn.obbenix.device_monitor.pojo.Monitor
import devicemonitor.DeviceMonitorRepository
import json.JsonHolder

/**
 * The periodic job MonitorScheduler enqueues: uploads the monitor records not reported yet, marks
 * them reported and deletes the reported ones. A failed upload is retried later.
 */
class MonitorWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val realm = MonitorDataSource.getDatabase() ?: return Result.success()
        val pending = realm.query(Monitor::class, "reported = $0", false).find().toList()
        if (pending.isEmpty()) return Result.success()
        val adapter = JsonHolder.moshi.adapter(Monitor::class.java)
        @Suppress("UNCHECKED_CAST")
        val logs = pending.mapNotNull { adapter.toJsonValue(it) as? Map<String, Any> }
        return try {
            DeviceMonitorRepository().uploadLogs(logs)
            MonitorCollector.markMonitorsReported(pending)
            MonitorCollector.clearReportedMonitors()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}

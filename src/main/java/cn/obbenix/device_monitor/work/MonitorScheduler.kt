/*
 * Enqueues a single unique periodic WorkManager job that runs MonitorWork every 15 minutes. An
 * atomic flag allows this at most once per process, and the KEEP policy leaves in place any job
 * already registered under the same name.
 */
package cn.obbenix.device_monitor.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object MonitorScheduler {

    private const val MONITOR_WORK_NAME = "monitor_work"

    private val enqueuedFlag: Lazy<AtomicBoolean> = lazy { createFlag() }

    private fun createFlag(): AtomicBoolean = AtomicBoolean(false)

    fun schedule(context: Context) {
        // getAndSet(true) lets only the first caller through. The flag stays set even if
        // enqueueing throws, so later calls in this process return without trying again.
        if (enqueuedFlag.value.getAndSet(true)) { return }
        try {
            val request: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                MonitorWork::class.java, 15, TimeUnit.MINUTES
            ).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS
            ).build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(MONITOR_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

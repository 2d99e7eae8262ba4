/*
 * On BOOT_COMPLETED, this enqueues one-time keep-alive work and schedules the periodic work
 * through LocationKeepAliveScheduler, using the application context; any other or null action is
 * ignored.
 */
package cn.obbenix.map.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.obbenix.map.location.work.LocationKeepAliveScheduler

class LocationBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED) return

        LocationKeepAliveScheduler.enqueueOneTimeWork(context.applicationContext)
        LocationKeepAliveScheduler.schedulePeriodicWork(context.applicationContext)
    }
}

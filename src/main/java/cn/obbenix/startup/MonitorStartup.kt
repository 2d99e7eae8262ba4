/*
 * Main-thread startup task, not waited on, that starts device monitoring through
 * DeviceMonitorService, which is looked up lazily via RouteNavigator.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.device_monitor_services.DeviceMonitorService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup

class MonitorStartup : AndroidStartup<String>() {
    private val monitorService by lazy {
        RouteNavigator.getInstance().getService(DeviceMonitorService::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        // With no service found the call is skipped, and the task still reports deviceMonitor.
        monitorService?.startMonitor()
        return "deviceMonitor"
    }
}

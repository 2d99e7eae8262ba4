/*
 * Implements the device monitor service by passing H5 parameters to MonitorCollector and starting
 * or stopping the DeviceMonitor singleton. Starting initializes the Realm component through App
 * Startup before it starts monitoring.
 */
package app.monitor2

import androidx.startup.AppInitializer
import cn.obbenix.base.BaseApp
import cn.obbenix.device_monitor.DeviceMonitor
import cn.obbenix.device_monitor_services.DeviceMonitorService
import app.monitor.MonitorCollector
import io.realm.kotlin.internal.RealmInitializer

class DeviceMonitorServiceImpl : DeviceMonitorService {
    override fun saveH5Data(params: Map<String, String>) {
        MonitorCollector.reportH5Monitor(params)
    }

    override fun startMonitor() {
        // Any Exception from Realm init or the monitor start is caught and dropped, so callers get
        // no error and monitoring may stay off without notice.
        try {
            val app = BaseApp.getApp()
            AppInitializer.getInstance(app)
                .initializeComponent(RealmInitializer::class.java)

            //启动设备监控
            DeviceMonitor.getInstance().startMonitoring()
        }catch (ex: Exception) {
            //忽略启动异常
        }
    }

    /**
     * Unlike startMonitor, this call has no try, so its exceptions reach the caller.
     */
    override fun stopMonitor(){
        DeviceMonitor.getInstance().stop()
    }
}

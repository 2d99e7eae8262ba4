/*
 * Kept contract for starting and stopping device monitoring and saving string-keyed page data.
 */
package cn.obbenix.device_monitor_services

import androidx.annotation.Keep

@Keep
interface DeviceMonitorService {
    fun startMonitor()

    fun stopMonitor()

    fun saveH5Data(h5Data: Map<String, String>)
}

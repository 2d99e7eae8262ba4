/*
 * Supplies the device monitor service to TheRouter by constructing DeviceMonitorServiceImpl
 * directly, with no factory in between.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.device_monitor_services.DeviceMonitorService
import com.therouter.inject.Interceptor
import app.monitor2.DeviceMonitorServiceImpl
import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__1978535760 : Interceptor {

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if(DeviceMonitorService::class.java == clazz && params.isEmpty()) {
            // A constructor call, so every matching request yields a new instance; nothing here
            // caches it.
            return DeviceMonitorServiceImpl() as T
        }
        // Also returned when params is non-empty, even for DeviceMonitorService.
        return null
    }

    companion object {
        const val TAG = "Created by sampleuser, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        const val FLOW_TASK_JSON = "{}"

        /**
         * Marked JvmStatic so Java code can call it as a static method.
         */
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // No flow tasks are declared in this module.
        }
    }
}

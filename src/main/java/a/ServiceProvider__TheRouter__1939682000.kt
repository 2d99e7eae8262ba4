/*
 * Answers TheRouter lookups for the camera service and the OCR repository service, each built by
 * its own factory when requested with no arguments. The flow-graph hook registers nothing.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.camerax.providerservices.CameraXServiceFactory
import cn.obbenix.camerax.providerservices.OCRRepositoryServiceFactory
import cn.obbenix.camerax_services.CameraXService
import cn.obbenix.camerax_services.OCRRepositoryService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__1939682000 : Interceptor {

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Exact equality against the interface class, so asking for an implementation class or
        // passing parameters does not match.
        if(CameraXService::class.java == clazz && params.isEmpty()) {
            return CameraXServiceFactory.create() as T
        }
        if(OCRRepositoryService::class.java == clazz && params.isEmpty()) {
            // Reached only when the camera check failed, because the earlier branch returns.
            return OCRRepositoryServiceFactory.create() as T
        }
        return null
    }

    companion object {
        const val TAG = "Created by sampleuser, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // No flow tasks are declared in this module.
        }
    }
}

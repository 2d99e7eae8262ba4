/*
 * Maps requests for the app URI schema service to the object returned by
 * AppUriSchemaProvider.getService, and leaves the flow graph untouched.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.app_services.services.AppUriSchemaService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph
import app.uri.AppUriSchemaProvider

@Keep
class ServiceProvider__TheRouter__1813918213 : Interceptor {

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if(AppUriSchemaService::class.java == clazz && params.isEmpty()) {
            // getService is a getter rather than a create call, so whether callers share one
            // instance depends on that provider.
            return AppUriSchemaProvider.getService() as T
        }
        // Null for any other class, a null class, or a call with arguments.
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

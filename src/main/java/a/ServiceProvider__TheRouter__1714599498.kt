/*
 * Resolves two applet service interfaces for TheRouter, building each through a top-level create
 * function rather than a factory object. Requests must name the interface exactly and pass no
 * arguments, or null is returned.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.applets.providerservices.createAppletComponentInitService
import cn.obbenix.applets.providerservices.createAppletRepositoryService
import cn.obbenix.applets_services.AppletComponentInitService
import cn.obbenix.applets_services.AppletRepositoryService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__1714599498 : Interceptor {

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Checked before the repository interface; the two classes differ, so at most one branch
        // can match.
        if(AppletComponentInitService::class.java == clazz && params.isEmpty()) {
            return createAppletComponentInitService() as T
        }
        if(AppletRepositoryService::class.java == clazz && params.isEmpty()) {
            return createAppletRepositoryService() as T
        }
        return null
    }

    companion object {
        const val TAG = "Created by sampleuser, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        const val FLOW_TASK_JSON = "{}"

        /**
         * JvmStatic exposes this as a static method to Java callers as well as through the
         * companion.
         */
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // No flow tasks are declared in this module.
        }
    }
}

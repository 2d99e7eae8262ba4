/*
 * Resolves the location helper service for TheRouter through the top-level createLocationHelper
 * function and adds no flow tasks.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.map_services.LocationHelperService
import com.therouter.inject.Interceptor
import app.location.createLocationHelper
import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__2044867065 : Interceptor {

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // A null clazz compares unequal here, so it falls through to the null return.
        if(LocationHelperService::class.java == clazz && params.isEmpty()) {
            // Unchecked cast: T is erased, so no type check happens inside this method.
            return createLocationHelper() as T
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

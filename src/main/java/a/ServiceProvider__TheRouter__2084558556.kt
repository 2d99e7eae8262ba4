/*
 * Provides the team repository service to TheRouter lookups through TeamRepositoryServiceFactory
 * and contributes nothing to the startup flow graph.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.team.providerservices.TeamRepositoryServiceFactory
import cn.obbenix.team_services.TeamRepositoryService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__2084558556 : Interceptor {

    /**
     * Called with the flow digraph; the delegate adds no tasks, so the digraph is left as it was
     * passed in.
     */
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Requires the exact interface class and an empty params array; otherwise the method
        // returns null.
        if(TeamRepositoryService::class.java == clazz && params.isEmpty()) {
            return TeamRepositoryServiceFactory.create() as T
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

/*
 * Answers TheRouter lookups for the setting repository interface and takes part in the flow graph
 * without registering tasks.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.setting.providerservices.SettingRepositoryServiceFactory
import cn.obbenix.setting_services.SettingRepositoryService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__1496958867 : Interceptor {

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Only an exact class match with an empty params array qualifies; a null clazz or any
        // extra argument falls through to null.
        if(SettingRepositoryService::class.java == clazz && params.isEmpty()) {
            // The cast to T is unchecked, so a mismatched factory result would fail at the
            // caller's use site.
            return SettingRepositoryServiceFactory.create() as T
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

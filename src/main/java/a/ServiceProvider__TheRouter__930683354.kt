/*
 * Resolves TheRouter lookups for two startup services and registers no flow tasks. interception
 * maps each interface to the call that creates it, while initFlowTask and the static addFlowTask
 * both reach the empty a, leaving the Digraph untouched.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import cn.obbenix.startup_services.ShanYanService
import cn.obbenix.startup_services.StartUpService

import com.therouter.inject.Interceptor

import com.therouter.flow.Digraph

import sytarex.ScreenShareController
import app.sytarex.ShanYanServiceFactory

@Keep
class ServiceProvider__TheRouter__930683354 : Interceptor {


    /**
     * A non-empty params list returns null even for a handled class. The cast to T is unchecked
     * because T is erased, so a wrong result type would only fail where the caller uses it.
     */
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? = when {
        (clazz == ShanYanService::class.java) && params.isEmpty() -> ShanYanServiceFactory.createService() as T?
        (clazz == StartUpService::class.java) && params.isEmpty() -> ScreenShareController.create() as T?

        else -> null
    }

    override fun initFlowTask(context: Context, digraph: Digraph) {
        Companion.a(context, digraph)
    }

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            a(context, digraph)
        }
        const val TAG = "Created by jdoe, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun a(context: Context, digraph: Digraph) {
            // 本模块未声明流程任务
        }
    }
}

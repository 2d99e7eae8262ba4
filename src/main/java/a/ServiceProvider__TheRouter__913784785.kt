/*
 * Answers TheRouter service lookups for two interfaces by building each through its factory, and
 * contributes no startup flow tasks. interception handles the lookups, while initFlowTask and the
 * static addFlowTask both end in the empty a, so the Digraph is left unchanged on either path.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import cn.obbenix.nim.providerservices.ComponentInitServiceFactory
import cn.obbenix.nim.providerservices.NimRepositoryServiceFactory
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.nim_services.NimRepositoryService

import com.therouter.inject.Interceptor

import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__913784785 : Interceptor {


    /**
     * Matches by exact Class equality and only when no params are passed, so a request for a
     * subtype, or one with any argument, gets null here.
     */
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? = when {
        (clazz == NImComponentInitService::class.java) && params.isEmpty() -> ComponentInitServiceFactory.create() as T?
        (clazz == NimRepositoryService::class.java) && params.isEmpty() -> NimRepositoryServiceFactory.create() as T?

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

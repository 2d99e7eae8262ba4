package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.job_hunting.JobHuntingComponentInitImpl
import cn.obbenix.job_hunting_services.JobHuntingComponentInitService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

/**
 * The job hunting module's service provider (the tree held none; written like the other modules'):
 * hands out JobHuntingComponentInitService, whose Koin module KoinStartUp loads. Registered from
 * TheRouterServiceProvideInjecter like the others.
 */
@Keep
class ServiceProvider__TheRouter__JobHunting : Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
        if (JobHuntingComponentInitService::class.java == clazz && params.isEmpty()) JobHuntingComponentInitImpl() as T else null

    companion object {
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // 本模块未声明 FlowTask
        }
    }
}

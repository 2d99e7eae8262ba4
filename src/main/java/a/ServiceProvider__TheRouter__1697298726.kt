/*
 * Hands out the splash service provider to TheRouter when that interface is requested with no
 * arguments, and returns null otherwise; its flow-graph hook does nothing.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.splash_services.SplashServiceProvider
import com.therouter.inject.Interceptor
import splash.SplashServiceProviderFactory
import com.therouter.flow.Digraph

/**
 * Kept through code shrinking so the class and its name survive in release builds.
 */
@Keep
class ServiceProvider__TheRouter__1697298726 : Interceptor {

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if(SplashServiceProvider::class.java == clazz && params.isEmpty()) {
            return SplashServiceProviderFactory.create() as T
        }
        return null
    }

    companion object {
        const val TAG = "Created by sampleuser, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * Stays empty while addFlowTask adds no tasks.
         */
        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // No flow tasks are declared in this module.
        }
    }
}

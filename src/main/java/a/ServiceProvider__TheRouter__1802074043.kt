/*
 * Provides the payment service interface to TheRouter lookups and registers no startup flow tasks.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.pay.providerservices.PayServiceFactory
import cn.obbenix.pay_services.PayService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__1802074043 : Interceptor {

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Both conditions must hold, so a call that names PayService but passes any argument
        // returns null.
        if(PayService::class.java == clazz && params.isEmpty()) {
            // This factory's method is createPayService, not create as in the other providers.
            return PayServiceFactory.createPayService() as T
        }
        return null
    }

    companion object {
        const val TAG = "Created by sampleuser, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * An empty JSON object, consistent with addFlowTask adding nothing.
         */
        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // No flow tasks are declared in this module.
        }
    }
}

/*
 * Lets TheRouter obtain the two analytics init services, each built on request by its own factory.
 * interception returns a factory result only for an exact class match with an empty argument list,
 * and null in every other case. The flow-task side does nothing.
 */
package a

import app.analytics.GrowingioInitFactory
import app.analytics.TingYunInitFactory
import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.growingio_services.GrowingioInitService
import cn.obbenix.growingio_services.TingYunInitService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__431125006 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if (GrowingioInitService::class.java == clazz && params.size == 0) {
            return GrowingioInitFactory.createGrowingioInitService() as T
        } else if (TingYunInitService::class.java == clazz && params.size == 0) {
            // Every matching call goes to the factory again. Whether it returns a fresh or a
            // shared instance is decided there, not here.
            return TingYunInitFactory.createTingYunInitService() as T
        } else {
            return null
        }
    }

    public companion object {
        public const val TAG = "Created by jdoe, and KSP Version is 1.2.4."
        public const val FLOW_TASK_JSON = "{}"
        public const val THEROUTER_APT_VERSION = "1.2.4"

        @JvmStatic
        public fun addFlowTask(context: Context, digraph: Digraph) {
            // 本模块未声明 FlowTask
        }
    }
}

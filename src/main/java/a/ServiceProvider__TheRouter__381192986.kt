/*
 * Registers one binding with TheRouter. A request for ServiceContract with no arguments is
 * answered by EmptyImplFactory.create(), and every other request gets null. The flow-task hook
 * does nothing, which agrees with the empty FLOW_TASK_JSON.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.therouter.inject.Interceptor
import contract.ServiceContract
import app.runtime.empty.EmptyImplFactory
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__381192986 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // params.size == 0 means only a no-argument lookup can match. A null clazz or any other
        // class skips straight to the null branch.
        if (ServiceContract::class.java == clazz && params.size == 0) {
            return EmptyImplFactory.create() as T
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

/*
 * Supplies the labour component init service to TheRouter through LabourComponentFactory.create(),
 * but only for a no-argument request of exactly that interface, and returns null for anything
 * else. initFlowTask forwards to an empty addFlowTask, so nothing is added to the digraph.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.labour_services.LabourComponentInitService
import com.therouter.inject.Interceptor
import app.labour.init.LabourComponentFactory
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__68113246 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // A subclass or implementation class passed as clazz is not equal to the interface, so
        // such a request returns null.
        if (LabourComponentInitService::class.java == clazz && params.size == 0) {
            return LabourComponentFactory.create() as T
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

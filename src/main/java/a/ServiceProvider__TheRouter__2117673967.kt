/*
 * Provides the smart robot init service to TheRouter. interception builds it through
 * SmartRobotInitServiceFactory when that exact interface is requested with no arguments, and
 * returns null otherwise. No flow tasks exist, so initFlowTask reaches an empty method.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.smart_robot_services.SmartRobotInitService
import com.therouter.inject.Interceptor
import app.robot.SmartRobotInitServiceFactory
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__2117673967 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if (SmartRobotInitService::class.java == clazz && params.size == 0) {
            // The cast to T is unchecked because of erasure. The equality test on clazz just above
            // is what makes the returned object fit the requested type.
            return SmartRobotInitServiceFactory.createInitService() as T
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

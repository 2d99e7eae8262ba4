/*
 * Binds the OSS engine service interface to OssEngineServiceFactory.create() for TheRouter. Any
 * other class, or a request with arguments, gets null. The class declares no flow tasks, so
 * initFlowTask and addFlowTask leave the digraph as it was passed in.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.oss_services.OssEngineService
import com.therouter.inject.Interceptor
import oss.OssEngineServiceFactory
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__84526700 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Only the empty-params case is handled, so no arguments can reach the factory through
        // this provider.
        if (OssEngineService::class.java == clazz && params.size == 0) {
            return OssEngineServiceFactory.create() as T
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

/*
 * Serves the resume module's result repository and UI provider interfaces to TheRouter.
 * interception tests the requested class against each interface in order. It calls the matching
 * factory only when the class is exactly equal and no arguments are passed, and otherwise returns
 * null. No flow tasks are declared, so initFlowTask has no effect.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.resume.providerservices.ResultRepositoryServiceFactory
import cn.obbenix.resume.providerservices.ResumeUIProviderFactory
import cn.obbenix.resume_services.ResultRepositoryService
import cn.obbenix.resume_services.ResumeUIProvider
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__42220436 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if (ResultRepositoryService::class.java == clazz && params.size == 0) {
            return ResultRepositoryServiceFactory.createResultRepositoryService() as T
        } else if (ResumeUIProvider::class.java == clazz && params.size == 0) {
            return ResumeUIProviderFactory.createResumeUIProvider() as T
        } else {
            return null
        }
    }

    /**
     * FLOW_TASK_JSON is an empty JSON object, consistent with addFlowTask adding nothing to the
     * digraph.
     */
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

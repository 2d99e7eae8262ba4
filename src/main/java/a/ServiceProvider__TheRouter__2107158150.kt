/*
 * Answers TheRouter service lookups for the three community service interfaces and registers no
 * flow tasks. The router passes a requested class to interception. An exact match with no
 * arguments returns the result of that interface's factory, and anything else returns null.
 * initFlowTask only forwards to the empty static addFlowTask.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.community.providerservices.CommunityComponentInitServiceFactory
import cn.obbenix.community.providerservices.CommunityUserManagerServiceFactory
import cn.obbenix.community.providerservices.CommunityVideoServiceFactory
import cn.obbenix.community_services.CommunityComponentInitService
import cn.obbenix.community_services.CommunityUserManagerService
import cn.obbenix.community_services.CommunityVideoService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__2107158150 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Matching uses exact Class equality, so a null clazz or a subtype never matches. A
        // request with any argument, such as (CommunityVideoService::class.java, 1), falls through
        // to null.
        if (CommunityComponentInitService::class.java == clazz && params.size == 0) {
            return CommunityComponentInitServiceFactory.createCommunityComponentInitService() as T
        } else if (CommunityUserManagerService::class.java == clazz && params.size == 0) {
            return CommunityUserManagerServiceFactory.createCommunityUserManagerService() as T
        } else if (CommunityVideoService::class.java == clazz && params.size == 0) {
            return CommunityVideoServiceFactory.createCommunityVideoService() as T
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

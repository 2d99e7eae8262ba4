/*
 * Maps seven user-module service interfaces to their factories for TheRouter and declares no flow
 * tasks. Each lookup goes through interception, which compares the requested class against each
 * interface in turn. For an exact match with an empty argument list, it returns whatever that
 * interface's create() gives. All compared classes are distinct, so at most one branch can match
 * and the order of the tests does not change the result.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.user.providerservices.PermissionManagerServiceFactory
import cn.obbenix.user.providerservices.ProjectManagerServiceFactory
import cn.obbenix.user.providerservices.ShareServiceProvider
import cn.obbenix.user.providerservices.UserComponentInitServiceFactory
import cn.obbenix.user.providerservices.UserManagerServiceFactory
import cn.obbenix.user.providerservices.UserRepositoryServiceFactory
import cn.obbenix.user.providerservices.UserResServiceFactory
import cn.obbenix.user_services.services.PermissionManagerService
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserComponentInitService
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import cn.obbenix.user_services.services.UserResService
import cn.obbenix.user_services.services.UserSharService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__240359478 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    /**
     * UNCHECKED_CAST covers the as T casts below. UNUSED_PARAMETER covers the context and digraph
     * that addFlowTask never reads.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if (PermissionManagerService::class.java == clazz && params.size == 0) {
            return PermissionManagerServiceFactory.create() as T
        } else if (ProjectManagerService::class.java == clazz && params.size == 0) {
            return ProjectManagerServiceFactory.create() as T
        } else if (UserComponentInitService::class.java == clazz && params.size == 0) {
            return UserComponentInitServiceFactory.create() as T
        } else if (UserManagerService::class.java == clazz && params.size == 0) {
            return UserManagerServiceFactory.create() as T
        } else if (UserRepositoryService::class.java == clazz && params.size == 0) {
            return UserRepositoryServiceFactory.create() as T
        } else if (UserResService::class.java == clazz && params.size == 0) {
            return UserResServiceFactory.create() as T
        } else if (UserSharService::class.java == clazz && params.size == 0) {
            // UserSharService is the one case served by ShareServiceProvider rather than a class
            // named ...Factory. It is still called with no arguments.
            return ShareServiceProvider.create() as T
        } else {
            // Null means this provider has no entry. For example, (UserResService::class.java,
            // "id") lands here because the single argument makes params.size 1.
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

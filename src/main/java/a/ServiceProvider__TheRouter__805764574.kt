/*
 * Hands out the home module's download dialog, component init and repository services to
 * TheRouter, and adds no flow tasks. When the router asks for a class, interception checks the
 * three interfaces in turn. For an exact match with no arguments, it returns that interface's
 * factory result cast to T. Anything else, including extra arguments or a null class, yields null.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.home.providerservices.DownLoadDialogServiceFactory
import cn.obbenix.home.providerservices.HomeComponentInitServiceFactory
import cn.obbenix.home.providerservices.HomeRepositoryServiceFactory
import cn.obbenix.home_services.DownLoadDialogService
import cn.obbenix.home_services.HomeComponentInitService
import cn.obbenix.home_services.HomeRepositoryService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__805764574 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Example: interception(HomeRepositoryService::class.java) fails the first two tests and
        // returns createHomeRepositoryService(). Adding one argument makes every test fail.
        if (DownLoadDialogService::class.java == clazz && params.size == 0) {
            return DownLoadDialogServiceFactory.createDownLoadDialogService() as T
        } else if (HomeComponentInitService::class.java == clazz && params.size == 0) {
            return HomeComponentInitServiceFactory.createHomeComponentInitService() as T
        } else if (HomeRepositoryService::class.java == clazz && params.size == 0) {
            return HomeRepositoryServiceFactory.createHomeRepositoryService() as T
        } else {
            return null
        }
    }

    /**
     * FLOW_TASK_JSON being "{}" matches the empty addFlowTask below.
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

/*
 * Resolves the app repository service and the startup config service for TheRouter by calling
 * their factories, and contributes no flow tasks. The two interfaces come from different service
 * packages but share this one provider. interception picks a factory only when clazz is exactly
 * one of them and params is empty. In every other case it returns null, so the lookup gets no
 * result from this provider.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.app.providerservices.AppRepositoryServiceFactory
import cn.obbenix.app.providerservices.StartUpConfigServiceFactory
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.startup_services.StartUpConfigService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__481888781 : Interceptor {
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if (AppRepositoryService::class.java == clazz && params.size == 0) {
            return AppRepositoryServiceFactory.create() as T
        } else if (StartUpConfigService::class.java == clazz && params.size == 0) {
            return StartUpConfigServiceFactory.create() as T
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

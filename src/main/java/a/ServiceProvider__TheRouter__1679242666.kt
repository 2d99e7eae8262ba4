/*
 * Serves three web-related service interfaces to TheRouter's lookup: document preview, web
 * component init and webview provider. interception tests the requested class against each in turn
 * and returns the first matching factory's result. The three classes are distinct, so the order
 * only decides how many comparisons run.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.app.webview.providerservices.DocumentPreviewServiceFactory
import cn.obbenix.app.webview.providerservices.WebComponentInitServiceFactory
import cn.obbenix.app.webview.providerservices.WebviewProviderServiceFactory
import cn.obbenix.common_services.DocumentPreviewService
import cn.obbenix.webview_services.WebComponentInitService
import cn.obbenix.webview_services.WebviewProviderService
import com.therouter.inject.Interceptor
import com.therouter.flow.Digraph

@Keep
class ServiceProvider__TheRouter__1679242666 : Interceptor {

    /**
     * Routes through the companion's addFlowTask, which adds nothing to the digraph here.
     */
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if(DocumentPreviewService::class.java == clazz && params.isEmpty()) {
            return DocumentPreviewServiceFactory.create() as T
        }
        if(WebComponentInitService::class.java == clazz && params.isEmpty()) {
            return WebComponentInitServiceFactory.create() as T
        }
        if(WebviewProviderService::class.java == clazz && params.isEmpty()) {
            return WebviewProviderServiceFactory.create() as T
        }
        // Returned for a null clazz, an unknown class or any call with arguments.
        return null
    }

    companion object {
        const val TAG = "Created by sampleuser, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // No flow tasks are declared in this module.
        }
    }
}

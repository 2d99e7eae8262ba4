/*
 * Implements TheRouter's Interceptor to hand out service objects. interception compares the
 * requested Class with nine service types in turn. On a match with no extra arguments, it returns
 * what the matching provider factory call gives back; otherwise it returns null. The flow-task
 * side is empty: FLOW_TASK_JSON is an empty JSON object and addFlowTask has no body, so
 * initFlowTask leaves the Digraph as it was.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.common.providerservices.ApkManagerServiceProvider
import cn.obbenix.common.providerservices.AxzPermissionCheckerProvider
import cn.obbenix.common.providerservices.CommRepositoryServiceProvider
import cn.obbenix.common.providerservices.CommonComponentInitServiceProvider
import cn.obbenix.common.providerservices.DingRepositoryServiceProvider
import cn.obbenix.common.providerservices.DownloadServiceProvider
import cn.obbenix.common.providerservices.SolviRiaServiceProvider
import cn.obbenix.common.providerservices.DrawingRepositoryServiceProvider
import cn.obbenix.common.providerservices.PictureSelectorFactory
import cn.obbenix.common_services.ApkManagerService
import cn.obbenix.common_services.AxzPermissionCheckerService
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.common_services.CommonComponentInitService
import cn.obbenix.common_services.DingRepositoryService
import cn.obbenix.common_services.DownloadService
import cn.obbenix.common_services.PictureSelectorService
import com.therouter.inject.Interceptor
import app.drawing.VideoProcessor
import drawing.DrawingRepositoryService
import com.therouter.flow.Digraph

@Keep
public class ServiceProvider__TheRouter__1053311402 : Interceptor {
    companion object {
        const val FLOW_TASK_JSON = "{}"

        const val TAG = "Created by routerdev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        // No flow tasks are declared in this module
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }
    }

    /**
     * Needed for the casts to T, which erasure keeps from being checked at runtime. Each branch
     * relies on its factory returning an instance of the class it just compared.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Classes are matched by exact equality, so a subtype or supertype of a listed service
        // falls through, and a null clazz matches nothing. Any argument fails every branch; for
        // example, interception(DownloadService::class.java, context) returns null.
        return if (ApkManagerService::class.java == clazz && params.isEmpty()) {
            // The factory runs on every matching request; whether it builds a new object or
            // returns a shared one is up to the provider.
            ApkManagerServiceProvider.createApkManagerService() as T
        } else if (AxzPermissionCheckerService::class.java == clazz && params.isEmpty()) {
            AxzPermissionCheckerProvider.createAxzPermissionCheckerService() as T
        } else if (CommRepositoryService::class.java == clazz && params.isEmpty()) {
            CommRepositoryServiceProvider.createCommRepositoryService() as T
        } else if (CommonComponentInitService::class.java == clazz && params.isEmpty()) {
            CommonComponentInitServiceProvider.createCommonComponentInitService() as T
        } else if (DingRepositoryService::class.java == clazz && params.isEmpty()) {
            DingRepositoryServiceProvider.createDingRepositoryService() as T
        } else if (DownloadService::class.java == clazz && params.isEmpty()) {
            DownloadServiceProvider.createDownloadService() as T
        } else if (VideoProcessor::class.java == clazz && params.isEmpty()) {
            SolviRiaServiceProvider.createSolviRiaService() as T
        } else if (DrawingRepositoryService::class.java == clazz && params.isEmpty()) {
            DrawingRepositoryServiceProvider.createDrawingRepositoryService() as T
        } else if (PictureSelectorService::class.java == clazz && params.isEmpty()) {
            PictureSelectorFactory.createPictureSelectorService() as T
        } else {
            // Reached when clazz is none of the nine types or when params was non-empty.
            null
        }
    }

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }
}

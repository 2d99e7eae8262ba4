/*
 * Sets up route path rewriting. First the team repository service adds its own interceptor, then
 * the labour interceptor is added. The labour interceptor passes every other path, including null,
 * through unchanged.
 */
package cn.obbenix.startup

import cn.obbenix.services.RouteNavigator
import cn.obbenix.team_services.TeamRepositoryService
import com.therouter.router.addPathReplaceInterceptor
import com.therouter.router.interceptor.PathReplaceInterceptor
import app.router.PageRoute

object RouterInitializer {
    fun initRouter() {
        RouteNavigator.getInstance().getService(TeamRepositoryService::class.java)
            ?.addRouterReplaceInterceptor()
        addPathReplaceInterceptor(LabourPathReplaceInterceptor())
    }

    // Maps the axzo paths of the labour pages to their page paths
    class LabourPathReplaceInterceptor : PathReplaceInterceptor() {
        override fun replace(path: String?): String? {
            return when (path) {
                // Example: a path equal to LABOUR_LIST.axzoPath comes back as
                // LABOUR_LIST.pagePath. Matching is by exact string equality.
                PageRoute.LABOUR_CERTIFY_SUCCESS.axzoPath -> PageRoute.LABOUR_CERTIFY_SUCCESS.pagePath
                PageRoute.LABOUR_PUBLISH.axzoPath -> PageRoute.LABOUR_PUBLISH.pagePath
                PageRoute.LABOUR_LIST.axzoPath -> PageRoute.LABOUR_LIST.pagePath
                else -> path
            }
        }
    }
}

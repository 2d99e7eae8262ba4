/*
 * Redirects the team manager route to the team info activity when the client is not a manager
 * client; any other path, or a null item, is returned untouched.
 */
package cn.obbenix.team.providerservices

import cn.obbenix.services.ClientContext

import com.therouter.router.RouteItem

import com.therouter.router.interceptor.RouterReplaceInterceptor

class TeamManagerRouteInterceptorAlt : RouterReplaceInterceptor() {
    override fun replace(routeItem: RouteItem?): RouteItem? {
        routeItem?.run {
            // The same object is changed in place and then returned.
            if (this.path == "/team/workspace/team/manager") {
                if (!ClientContext.instance.isManagerClient()) {
                    this.path = "/team/workspace/platTeamInfo"
                    this.className = "cn.obbenix.team.v3.ui.activities.TeamInfoActivity"
                }
            }
        }
        return routeItem
    }
}

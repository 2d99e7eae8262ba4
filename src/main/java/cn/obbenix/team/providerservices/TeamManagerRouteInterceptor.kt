/*
 * Route replacement hook that redirects the team manager path for clients that are not manager
 * clients, and returns every other item, including null, as received.
 */
package cn.obbenix.team.providerservices

import cn.obbenix.services.ClientContext

import com.therouter.router.RouteItem

import com.therouter.router.interceptor.RouterReplaceInterceptor

class TeamManagerRouteInterceptor : RouterReplaceInterceptor() {
    override fun replace(routeItem: RouteItem?): RouteItem? {
        routeItem?.run {
            if (this.path == "/team/workspace/team/manager") {
                if (!ClientContext.instance.isManagerClient()) {
                    // The path and class name change together so that the route target stays
                    // consistent.
                    this.path = "/team/workspace/platTeamInfo"
                    this.className = "cn.obbenix.team.v3.ui.activities.TeamInfoActivity"
                }
            }
        }
        return routeItem
    }
}

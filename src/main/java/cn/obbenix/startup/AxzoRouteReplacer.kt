package cn.obbenix.startup

import android.content.Context
import com.therouter.router.RouteItem

/**
 * Rewrites a route item before the router opens it (RouterMapReplaceStartUp installs it through
 * RouteItemReplacer): the labour certification link goes to the labour module's page, as
 * LabourRouterReplaceStartUp.replaceAxzoRouter decides. Other items pass unchanged.
 */
object AxzoRouteReplacer {
    fun replaceRoute(context: Context, routeItem: RouteItem?): RouteItem? =
        routeItem?.let { LabourRouterReplaceStartUp().replaceAxzoRouter(it) }
}

/*
 * TheRouter interceptor that hands each RouteItem, with its stored Context, to
 * AxzoRouteReplacer.replaceRoute and returns that result.
 */
package cn.obbenix.startup

import android.content.Context
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.RouterReplaceInterceptor

class RouteItemReplacer(val context: Context): RouterReplaceInterceptor() {
    override fun replace(routeItem: RouteItem?): RouteItem? {
        return AxzoRouteReplacer.replaceRoute(context, routeItem)
    }
}

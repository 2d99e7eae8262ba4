package cn.obbenix.startup

import android.content.Context
import com.therouter.router.RouteItem

class RouteItemReplacer(val context: Context): ol.d_2() {
    /**
     * Null items are also passed to AxzoRouteReplacer.replaceRoute.
     */
    override fun b(routeItem: RouteItem?): RouteItem? {
        return AxzoRouteReplacer.replaceRoute(context, routeItem)
    }
}

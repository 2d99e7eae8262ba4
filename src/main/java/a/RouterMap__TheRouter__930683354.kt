/*
 * Registers a single route, /app/h5 to H5Activity in the startup package, through addRoute, which
 * init forwards to; ROUTERMAP0 holds the same entry as a one-element JSON array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__930683354 : IRouterMapAPT {
    companion object {
        const val COUNT = 1

        const val ROUTERMAP0 = "[{\"path\":\"/app/h5\",\"className\":\"cn.obbenix.startup.H5Activity\",\"action\":\"\",\"description\":\"h5\",\"params\":{}}]"

        const val TAG = "Created by routerdev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        @JvmStatic
        fun addRoute() {
            // This is the only item. Its action is empty and it gets no params, as the JSON
            // entry's empty action and params object also show.
            addRouteItem(RouteItem(
                "/app/h5",
                "cn.obbenix.startup.H5Activity",
                "",
                "h5"
            ))
        }
    }

    /**
     * Every call repeats the one addRouteItem call.
     */
    override fun init() {
        addRoute()
    }
}

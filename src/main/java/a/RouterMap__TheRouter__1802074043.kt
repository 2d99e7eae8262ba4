/*
 * Registers two routes with TheRouter. init() calls the companion's addRoute(), which adds a
 * RouteItem for each route, and ROUTERMAP0 repeats both as JSON in the same order.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1802074043: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {

        const val TAG: String = "Created by exampledev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION: String = "1.2.4"

        const val COUNT: Int = 1

        /**
         * JSON copy of the two RouteItems below; keep its order and fields in step with
         * addRoute().
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"/pay/cashierDisk/v2\",\"className\":\"cn.obbenix.pay.ui.CashierDiskV2Activity\",\"action\":\"\",\"description\":\"收银台\",\"params\":{}},{\"path\":\"/pay/cashierDisk\",\"className\":\"cn.obbenix.pay.ui.CashierDiskActivity\",\"action\":\"\",\"description\":\"收银台\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            // Both routes share the description 收银台 but point at different classes;
            // /pay/cashierDisk/v2 and /pay/cashierDisk are two distinct path strings, one
            // extending the other.
            addRouteItem(
                    RouteItem(
                            "/pay/cashierDisk/v2",
                            "cn.obbenix.pay.ui.CashierDiskV2Activity",
                            "",
                            "收银台"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/pay/cashierDisk",
                            "cn.obbenix.pay.ui.CashierDiskActivity",
                            "",
                            "收银台"
                    )
            )
        }
    }
}

/*
 * Registers four activity routes with TheRouter. init() calls the companion's addRoute(), which
 * passes one RouteItem per route to addRouteItem, and ROUTERMAP0 lists the same four routes as
 * JSON in the same order.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1679242666: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {

        const val TAG: String = "Created by exampledev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION: String = "1.2.4"

        const val COUNT: Int = 1

        /**
         * Holds the same four routes as addRoute(), in the same order, with an empty action and
         * empty params; edit both places when a route changes.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"/webview/web\",\"className\":\"cn.obbenix.app.webview.WebViewActivity\",\"action\":\"\",\"description\":\"webview\",\"params\":{}},{\"path\":\"/webview/testWeb\",\"className\":\"cn.obbenix.app.webview.TestWebViewActivity\",\"action\":\"\",\"description\":\"webview\",\"params\":{}},{\"path\":\"/web/reader\",\"className\":\"cn.obbenix.app.webview.PreviewBrowseActivity\",\"action\":\"\",\"description\":\"第三方SDK文件浏览\",\"params\":{}},{\"path\":\"/webview/NativeWebViewActivity\",\"className\":\"cn.obbenix.app.webview.NativeWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(
                    RouteItem(
                            "/webview/web",
                            "cn.obbenix.app.webview.WebViewActivity",
                            "",
                            "webview"
                    )
            )
            // This route and /webview/web share the description "webview", so only the path and
            // the class tell them apart.
            addRouteItem(
                    RouteItem(
                            "/webview/testWeb",
                            "cn.obbenix.app.webview.TestWebViewActivity",
                            "",
                            "webview"
                    )
            )
            // Its path starts with /web, not /webview like the other three.
            addRouteItem(
                    RouteItem(
                            "/web/reader",
                            "cn.obbenix.app.webview.PreviewBrowseActivity",
                            "",
                            "第三方SDK文件浏览"
                    )
            )
            // Empty description here and in ROUTERMAP0.
            addRouteItem(
                    RouteItem(
                            "/webview/NativeWebViewActivity",
                            "cn.obbenix.app.webview.NativeWebViewActivity",
                            "",
                            ""
                    )
            )
        }
    }
}

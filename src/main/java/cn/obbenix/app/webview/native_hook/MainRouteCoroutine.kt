/*
 * Sends the app to the main activity, then routes from the current context to nextRouter, stacking
 * the requested page on top of home.
 */
package cn.obbenix.app.webview.native_hook

import cn.obbenix.services.RouteNavigator
import app.router.AppRouter

/**
 * 导航回主页，再跳转到下一个路由
 */
internal class MainRouteCoroutine(
    private val model: AxzNativeModel,
    private val nextRouter: String
) {

    suspend fun run() {
        RouteNavigator.getInstance().navigate(
            "/home/mainActivity",
            model.currentContext()
        )

        // When there is no current context, the second navigation is skipped and only the home
        // navigation was attempted.
        model.currentContext()?.let {
            AppRouter.get().navigateFromContext(it, nextRouter)
        }
    }

}

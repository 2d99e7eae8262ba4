/*
 * Navigates to the main activity route, then routes on to nextRouter from the current context.
 */
package cn.obbenix.app.webview.native_hook

import app.router.AppRouter
import cn.obbenix.services.RouteNavigator

internal class NavigateToMainCoroutine(
    private val model: AxzNativeModel,
    private val nextRouter: String,
) {
    suspend operator fun invoke() {
        RouteNavigator.getInstance().navigate("/home/mainActivity", model.currentContext())
        // The context is read again here; when it is null this step is skipped.
        model.currentContext()?.let { context ->
            AppRouter.get().navigateFromContext(context, nextRouter)
        }
    }
}

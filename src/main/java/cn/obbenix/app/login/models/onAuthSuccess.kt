/*
 * Finishes a successful authentication. After applySuccess, it picks the next screen from the
 * fromLogin tag and the client type, then closes the auth screens. A withdraw flow with a
 * non-empty jumpPath routes straight to that path. Worker clients open the verified page with
 * fromLogin under KEY. Other clients get a success toast and then either continue startup or
 * broadcast authSuccess.
 */
package cn.obbenix.app.login.models

import android.app.Activity
import android.content.Context
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.router.AppRouter
import cn.obbenix.app.login.ui.AuthActivity
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import app.activity.ActivityStack
import com.therouter.router.Navigator
import com.jeremyliao.liveeventbus.LiveEventBus
internal fun AuthViewModel.onAuthSuccess(
    fromLogin: String,
    jumpPath: String,
    context: Context,
    isAuthPage: Boolean
) {
    applySuccess()
    // An empty jumpPath falls through to the client-type branches below.
    if (fromLogin == "WITHDRAW_AUTH" && jumpPath.isNotEmpty()) {
        AppRouter.get().navigateFromContext(context, jumpPath)
    } else {
        if (ClientContext.isWorkerClient()) {
            RouteNavigator.getInstance()
                .navigate("/setting/MyVerifiedActivity", context) { it.putKeyExtra(fromLogin) }
        } else {
            showAppToast("认证成功")
            // When getService returns null for this service, no page change happens here.
            if (fromLogin == "LOGIN" || ClientContext.isGeneralUser()) {
                RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.toNextPage(context, true)
            } else {
                LiveEventBus.get<Any>(
                    "authSuccess"
                ).post(true)
            }
        }
    }
    if (!isAuthPage) {
        ActivityStack.getInstance().finishActivity(AuthActivity::class.java, false)
    }
    if (context is Activity) {
        context.finish()
    }
}

private fun Navigator.putKeyExtra(s: String) {
    withString("KEY", s)
}

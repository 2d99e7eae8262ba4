/*
 * Starts the re-login by launching the login-again event on IO in the caller's scope, then
 * navigates to the main page on Main.
 */
package cn.obbenix.app.webview.native_hook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoginFlowCoroutine(
    private val model: AxzNativeModel,
    private val nextRouter: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 1. 在 IO 线程发送重新登录事件（不等待完成）
        scope.launch(Dispatchers.IO) {
            LoginInAgainEventCoroutine().invoke()
        }

        // 2. 切换到主线程，跳转主页面
        withContext(Dispatchers.Main) {
            NavigateToMainCoroutine(model, nextRouter).invoke()
        }
    }
}

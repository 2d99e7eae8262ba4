/*
 * Starts the re-login event on an IO coroutine without waiting for it, then does the
 * home-then-next-route navigation on the main thread.
 */
package cn.obbenix.app.webview.native_hook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RouterLaunchCoroutine(
    private val model: AxzNativeModel,
    private val nextRouter: String
) {

    suspend fun run(scope: CoroutineScope) {
        // This job belongs to the given scope, so run may return before it finishes, and
        // cancelling the scope cancels it.
        scope.launch(Dispatchers.IO) {
            LoginInAgainCoroutine().run()
        }
        // Navigation touches UI, so it has to run on the main dispatcher.
        withContext(Dispatchers.Main) {
            MainRouteCoroutine(model, nextRouter).run()
        }
    }

}

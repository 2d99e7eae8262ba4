/*
 * Hides the given loading indicator and does nothing when it is null; the coroutine scope goes
 * unused.
 */
package cn.obbenix.app.webview.native_hook

import app.ui2.LoadingState
import kotlinx.coroutines.CoroutineScope

internal class RunLoadingActionAlt(
    private val loadingAction: LoadingState?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        loadingAction?.hideLoading()
    }
}

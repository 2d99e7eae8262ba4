/*
 * Hides the loading indicator, or does nothing when no loading state was given.
 */
package cn.obbenix.app.webview.native_hook

import app.ui2.LoadingState

internal class DismissLoadingCoroutine(
    private val loadingAction: LoadingState?,
) {
    suspend operator fun invoke() {
        loadingAction?.hideLoading()
    }
}

/*
 * invoke() hides loading on the held LoadingState, and does nothing when it is null.
 */
package cn.obbenix.app.webview.native_hook

import app.ui2.LoadingState

internal class DismissActivityLambda(
    private val act: LoadingState?,
) {
    suspend operator fun invoke() {
        act?.hideLoading()
    }
}

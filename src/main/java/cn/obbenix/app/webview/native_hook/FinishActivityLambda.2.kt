/*
 * invoke() calls finish() on the held LoadingState, and does nothing when it is null.
 */
package cn.obbenix.app.webview.native_hook

import app.ui2.LoadingState

internal class FinishActivityLambda(
    private val act: LoadingState?,
) {
    suspend operator fun invoke() {
        act?.finish()
    }
}

/*
 * Hides the loading indicator that FinishActivityLambda shows; a null activity is ignored.
 */
package cn.obbenix.app.webview.native_hook

import app.ui2.LoadingState

internal class ReleaseActivityLambda(private val activity: LoadingState?) {
    operator fun invoke() {
        activity?.hideLoading()
    }
}

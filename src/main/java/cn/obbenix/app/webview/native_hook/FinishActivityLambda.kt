/*
 * Shows the loading indicator on the given LoadingState; a null activity does nothing.
 */
package cn.obbenix.app.webview.native_hook

import app.ui2.LoadingState

internal class FinishActivityLambda(private val activity: LoadingState?) {

    operator fun invoke() {
        activity?.showLoading()
    }
}

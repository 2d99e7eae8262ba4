/*
 * Hides the loading indicator, then sends the media result through the model's result hook under
 * callbackName.
 */
package cn.obbenix.app.webview.native_hook

internal class DeliverMediaResult(
    private val model: AxzNativeModel,
    private val callbackName: String,
    private val result: Map<String, Any>,
) {
    suspend operator fun invoke() {
        model.hideLoading()
        model.sendResultHook(callbackName, result)
    }
}

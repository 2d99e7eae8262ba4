/*
 * Captures options and a callback name so a later suspend invoke() hands them to
 * model.callWithOptions.
 */
package cn.obbenix.app.webview.native_hook

internal class OptionsCallLambda(
    private val model: AxzNativeModel,
    private val options: Map<String, Any?>,
    private val callbackName: String,
) {
    suspend operator fun invoke() {
        model.callWithOptions(options, callbackName)
    }
}

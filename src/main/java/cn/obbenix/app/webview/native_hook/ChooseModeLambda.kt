/*
 * Captures options, a callback name and a mode so a later suspend invoke() passes them to
 * model.chooseWithMode.
 */
package cn.obbenix.app.webview.native_hook

internal class ChooseModeLambda(
    private val model: AxzNativeModel,
    private val options: Map<String, Any?>,
    private val callbackName: String,
    private val chooseMode: Int,
) {
    suspend operator fun invoke() {
        model.chooseWithMode(options, callbackName, chooseMode)
    }
}

/*
 * Shows the model's loading indicator, passing traceId along to it.
 */
package cn.obbenix.app.webview.native_hook

internal class StartTranscodingLoading(
    private val model: AxzNativeModel,
    private val traceId: String,
) {
    suspend operator fun invoke() {
        model.showLoading(traceId)
    }
}

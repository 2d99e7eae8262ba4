/*
 * Hides the model's loading indicator once media preparation has finished.
 */
package cn.obbenix.app.webview.native_hook

internal class HideTranscodingLoading(
    private val model: AxzNativeModel,
) {
    suspend operator fun invoke() {
        model.hideLoading()
    }
}

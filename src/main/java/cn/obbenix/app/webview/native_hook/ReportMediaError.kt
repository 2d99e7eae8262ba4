/*
 * Hides the loading indicator and sends a failure result to callbackName, using the exception
 * message or a fixed fallback text.
 */
package cn.obbenix.app.webview.native_hook

internal class ReportMediaError(
    private val model: AxzNativeModel,
    private val callbackName: String,
    private val error: Exception,
) {
    suspend operator fun invoke() {
        model.hideLoading()
        model.sendResultHook(
            callbackName,
            NativeMediaBridge.resultFactory.failure(error.message ?: "媒体处理失败"),
        )
    }
}

/*
 * Shows a select dialog with two callbacks: one starts bank card OCR through the camera service,
 * the other passes freshly built params to the fallback launcher.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Context
import cn.obbenix.ui.dialogs.showSelectDialog

internal class BankCardOcrCoroutine(
    private val context: Context,
    private val model: AxzNativeModel,
    private val methodName: String,
    private val methodId: String,
) {
    suspend operator fun invoke() {
        showSelectDialog(
            context,
            { startBankCardOcr(model, methodName, methodId, context) },
            { openBankCardFallback(model, context, methodName, methodId) },
        )
    }

    private companion object {
        fun startBankCardOcr(model: AxzNativeModel, methodName: String, methodId: String, context: Context) {
            // The params are stored under 399, the same key passed to bankCardOCR, so the two must
            // match; if the camera service is null, the params stay stored.
            model.pendingParams[399] = model.buildParams(methodName, methodId)
            AxzNativeModel.cameraXService(model)?.bankCardOCR(context, 399)
        }

        fun openBankCardFallback(model: AxzNativeModel, context: Context, methodName: String, methodId: String) {
            AxzNativeModel.launchFallback(model, context, model.buildParams(methodName, methodId))
        }
    }
}

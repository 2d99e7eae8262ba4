/*
 * Answers a web dialog's buttons by sending true on a click and false on a cancel. Both results go
 * to the same callback name built from methodName and methodId.
 */
package cn.obbenix.app.webview.native_hook

import cn.obbenix.app.webview.dialogs.WebAppDialog

/**
 * 弹框按钮的行为回调
 *
 */
internal class WebAppDialogCallback(
    private val model: AxzNativeModel,
    private val methodName: String,
    private val methodId: String
) : WebAppDialog.ButtonClickListener {

    override fun onClick() {
        model.hookCallback()?.handlerResult(
            model.buildCallbackName(methodName, methodId),
            true
        )
    }

    override fun onCancel() {
        model.hookCallback()?.handlerResult(
            model.buildCallbackName(methodName, methodId),
            false
        )
    }
}

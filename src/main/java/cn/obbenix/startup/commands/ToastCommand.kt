/*
 * Shows an app toast with the page's msg value; a missing or non-string msg is passed as null, and
 * nothing is sent back to the callback.
 */
package cn.obbenix.startup.commands

import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import webview.bridge.JsBridgeHandler

class ToastCommand : JsBridgeHandler {
    override fun execute(parameters: Map<String, Any?>?, callback: ICallbackFromMainprocessToWebviewProcessInterface?) {
        showAppToast(parameters?.get("msg") as? String)
    }

    override fun name(): String {
        return "toast"
    }
}

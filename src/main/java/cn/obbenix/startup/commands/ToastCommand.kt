package cn.obbenix.startup.commands

import ext.showToast
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import webview.bridge.JsBridgeHandler

class ToastCommand : JsBridgeHandler {
    override fun execute(parameters: Map<String, Any?>?, callback: ICallbackFromMainprocessToWebviewProcessInterface?) {
        showToast(parameters?.get("msg") as? String)
    }

    override fun name(): String {
        return "toast"
    }
}

/*
 * Opens the signature settings screen from the activity on top of the stack.
 */
package cn.obbenix.startup.commands

import app.activity.ActivityStack
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator
import webview.bridge.JsBridgeHandler

class ToSignCommand : JsBridgeHandler {
    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        // With no top activity nothing happens, and the callback is never answered either way.
        ActivityStack.getInstance().topActivity?.also {
            RouteNavigator.getInstance().navigate("/setting/SignatureActivity", it)
        }
    }

    override fun name(): String {
        return "toSign"
    }
}

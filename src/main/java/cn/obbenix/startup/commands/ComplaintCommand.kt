/*
 * Bridge handler toComplaintPage that navigates to the complaint activity route from the current
 * top activity. It ignores the parameters and the callback.
 */
package cn.obbenix.startup.commands

import app.activity.ActivityStack
import webview.bridge.JsBridgeHandler
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator

class ComplaintCommand : JsBridgeHandler {
    override fun name() = "toComplaintPage"

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        // With no activity on the stack the request is dropped.
        val activity = ActivityStack.getInstance().topActivity ?: return
        RouteNavigator.getInstance()
            .navigate("/feedback/ComplaintActivity", activity)
    }
}

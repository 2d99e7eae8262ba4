/*
 * JS bridge handler named callPhone that passes the tel parameter to dialPhone on the application
 * context. It never uses the callback.
 */
package cn.obbenix.startup.commands

import webview.bridge.JsBridgeHandler
import cn.obbenix.base.BaseApp
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import app.ext.dialPhone

class CallPhoneCommand : JsBridgeHandler {
    override fun name(): String = "callPhone"

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        // A null map or a missing tel key becomes an empty string, so the blank check below stops
        // it.
        val phone = parameters?.get("tel")?.toString().orEmpty()
        if (phone.isBlank()) return
        BaseApp.getInstance().applicationContext.dialPhone(phone)
    }
}

/*
 * Opens the in-app web view route with the url sent by the page, started from the application
 * context, and returns nothing to the callback.
 */
package cn.obbenix.startup.commands

import cn.obbenix.base.BaseApp
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator
import webview.bridge.JsBridgeHandler

class ToNativeWebCommand : JsBridgeHandler {
    override fun execute(parameters: Map<String, Any?>?, callback: ICallbackFromMainprocessToWebviewProcessInterface?) {
        // Null parameters or a missing url pass null; a non-string value is passed as its
        // toString() text.
        val url = parameters?.get("url")?.toString()
        RouteNavigator.getInstance().navigate("/webview/web", BaseApp.instance.applicationContext, {
            it.withString("url", url)
        })
    }

    override fun name(): String {
        return "toNativeWeb"
    }
}

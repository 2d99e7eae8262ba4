/*
 * Opens the "/login/AuthActivity" route from the application context with KEY set to "MINE". It
 * ignores the parameters and never answers the callback.
 */
package cn.obbenix.startup.commands

import cn.obbenix.base.BaseApp
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator
import webview.bridge.JsBridgeHandler

class ToIdSupplyCommand : JsBridgeHandler {
    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        RouteNavigator.getInstance().navigate("/login/AuthActivity",
            BaseApp.instance) {
            it.withString("KEY", "MINE")
        }
    }

    override fun name(): String {
        return "toIdSupply"
    }
}

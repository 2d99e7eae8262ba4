/*
 * Bridge handler onPageStart. Its execute reads the path parameter as a String and returns when
 * the map is null or path is missing or not a String.
 */
package cn.obbenix.startup.commands

import webview.bridge.JsBridgeHandler
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface

class PageStartCommand : JsBridgeHandler {
    override fun name() = "onPageStart"

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        if (parameters == null) return
        val pageStr = parameters["path"] as? String ?: return
    }
}

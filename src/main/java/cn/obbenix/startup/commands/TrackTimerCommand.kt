/*
 * Registers the trackTimer bridge name so calls to it are accepted but have no effect and get no
 * callback result.
 */
package cn.obbenix.startup.commands

import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import webview.bridge.JsBridgeHandler

class TrackTimerCommand : JsBridgeHandler {

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        // Intentionally does nothing.
    }

    override fun name(): String {
        return "trackTimer"
    }
}

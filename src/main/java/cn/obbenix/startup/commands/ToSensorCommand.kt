/*
 * Bridge handler named toSensor. Its execute body is empty, so calls have no effect.
 */
package cn.obbenix.startup.commands

import webview.bridge.JsBridgeHandler
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface

class ToSensorCommand: JsBridgeHandler {
    override fun name() = "toSensor"

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
    }
}

/*
 * Bridge handler named toAliPay. Its execute body is empty, so a call has no effect.
 */
package cn.obbenix.startup.commands

import webview.bridge.JsBridgeHandler
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface

class ToAliPayCommand: JsBridgeHandler {
    override fun name(): String = "toAliPay"

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
    }
}

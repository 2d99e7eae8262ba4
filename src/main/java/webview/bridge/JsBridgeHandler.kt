/*
 * Contract for a named handler that runs with optional parameters and an optional callback into
 * the webview process.
 */
package webview.bridge

import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface

interface JsBridgeHandler {

    fun name(): String
    fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    )
}

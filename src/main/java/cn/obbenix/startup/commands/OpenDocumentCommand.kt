/*
 * Bridge handler onOpenDocument that gives the document preview service a url, a file name and an
 * export flag, starting from the top activity.
 */
package cn.obbenix.startup.commands

import app.activity.ActivityStack
import webview.bridge.JsBridgeHandler
import cn.obbenix.common_services.DocumentPreviewService
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator

class OpenDocumentCommand : JsBridgeHandler {
    override fun name(): String = "onOpenDocument"

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        val activity = ActivityStack.getInstance().topActivity ?: return
        val url = parameters?.get("url") as? String
        var fileName = parameters?.get("name") as? String ?: ""
        val type = parameters?.get("type") as? String ?: ""
        // Example: name report with type pdf becomes report.pdf. A name that already contains a
        // dot is kept as is.
        if (!fileName.contains(".") && type.isNotEmpty()) fileName = "$fileName.$type"
        // Checked after the name is built. A missing or blank url ends the call.
        if (url.isNullOrBlank()) return
        // An explicit Boolean canExport wins. Otherwise disableMore true gives false, disableMore
        // false gives true, and a missing or non-Boolean disableMore gives true.
        val canExport = when (val value = parameters?.get("canExport")) {
            is Boolean -> value
            else -> (parameters?.get("disableMore") as? Boolean)?.not() ?: true
        }
        RouteNavigator.getInstance()
            .getService(DocumentPreviewService::class.java)
            ?.preview(activity, url, fileName, canExport)
    }
}

/*
 * Bridge handler onEventObject that forwards an analytics event to the common repository service.
 * The service receives the top activity, the eventId and an optional String map parsed from JSON.
 */
package cn.obbenix.startup.commands

import app.activity.ActivityStack
import webview.bridge.JsBridgeHandler
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator
import json.adapterJson

class EventStatisticsCommand : JsBridgeHandler {
    override fun name() = "onEventObject"

    private val commService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance()
            .getService(CommRepositoryService::class.java)
    }

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        if (parameters == null) return
        // eventId must be a String. Any other type or a missing key ends the call.
        val eventId = parameters["eventId"] as? String ?: return
        // A parse failure gives a null map instead of aborting, so the event is still reported.
        val map = runCatching {
            // A missing map entry turns into the text null here.
            val json = parameters["map"].toString()
            @Suppress("UNCHECKED_CAST")
            (json adapterJson HashMap::class.java) as HashMap<String, String>?
        }
            .getOrNull()
        // Checked after parsing. With no top activity nothing is reported.
        val activity = ActivityStack.getInstance().topActivity ?: return
        commService?.eventStatistics(activity, eventId, map)
    }
}

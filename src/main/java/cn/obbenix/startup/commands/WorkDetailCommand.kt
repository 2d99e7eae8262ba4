/*
 * Bridge handler toWorkerDetail that opens the work detail route from the top activity. It copies
 * the bridge parameters into the navigator as typed extras and marks the start type as webView.
 */
package cn.obbenix.startup.commands

import app.activity.ActivityStack
import webview.bridge.JsBridgeHandler
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator
import com.therouter.router.Navigator

class WorkDetailCommand : JsBridgeHandler {
    override fun name()  = "toWorkerDetail"

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        val activity = ActivityStack.getInstance().topActivity ?: return
        RouteNavigator.getInstance()
            .navigate(
                "/resume/WorkDetailActivity",
                activity,
                withParams = {
                    applyRouteParams(parameters, it)
                }
            )
    }

    /**
     * 把路由参数设置到 Navigator 中
     */
    private fun applyRouteParams(map: Map<String, Any?>?, params: Navigator) {
        // Null values are dropped. Booleans pass through, non-empty Strings are parsed as Long,
        // and other values are taken as Numbers. Example: {id: "42", show: true} gives
        // withLong(id, 42) and withBoolean(show, true).
        map?.filterValues { it != null }?.forEach {
            val value = it.value
            // An empty String adds no extra for its key.
            when (value) {
                is Boolean -> params.withBoolean(it.key, value)
                is String -> if (value.isNotEmpty()) params.withLong(it.key, value.toLong())
                else -> params.withLong(it.key, (value as Number).toLong())
            }
        }
        // Set after the parameters are copied, so it is present even when the map is null.
        params.withString("startType", "webView")
    }
}

/*
 * Handles one workspace-selection event. It parses the JSON payload into a map tagged with whether
 * several selections were passed, sends it to the named web callback, then unregisters itself from
 * the bus.
 */
package cn.obbenix.app.webview.native_hook

import json.JsonHolder
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
internal class WorkspaceSelectedObserver(
    private val model: AxzNativeModel,
    private val key: String,
    private val tag: String,
    private val selections: List<Map<String, Any?>>
) : Observer<String> {

    override fun onChanged(value: String) {
        val data = value
        val callbackName = model.buildCallbackName(key, tag)
        // Two or more selections give featureMajority true; one or none give false.
        val multiple = selections.size > 1
        // If the payload is not a JSON object or fails to parse, the raw string is sent unchanged.
        var result: Any? = data
        try {
            result =
                JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(data)
                    ?.let { (it as Map<String, Any?>).toMutableMap() } ?: data
            (result as? MutableMap<String, Any?>)?.let {
                // 增加一个多选的参数
                it["featureMajority"] = multiple
            }
        } catch (e: Exception) {
            // 无法解析时原样回传
        }
        model.hookCallback()?.handlerResult(callbackName, result)
        // Removal after the first delivery makes each registration fire only once.
        LiveEventBus.get("onWorkspaceSelected", String::class.java).removeObserver(this)
    }
}

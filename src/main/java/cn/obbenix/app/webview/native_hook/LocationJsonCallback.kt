/*
 * Turns a location result into a JSON object and resumes a waiting coroutine with it.
 */
package cn.obbenix.app.webview.native_hook

import json.JsonHolder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Return location json.
 */
private class LocationJsonCallback(
    private val callback: CancellableContinuation<String>
): (String, Double, Double, Map<String, Any?>) -> Unit {
    override fun invoke(adCode: String, latitude: Double, longitude: Double, location: Map<String, Any?>) {
        val maps = mutableMapOf<String, Any?>()
        maps["latitude"] = latitude
        maps["longitude"] = longitude
        // Copies the extra entries without overwriting existing keys. A latitude or longitude key
        // in the map therefore never replaces the argument values set above.
        location.entries.map {
            if (!maps.containsKey(it.key)) {
                maps[it.key] = it.value
            }
        }
        callback.resume(JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(maps))
    }
}

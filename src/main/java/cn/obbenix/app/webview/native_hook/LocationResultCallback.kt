/*
 * Builds the JSON reply for a location query and resumes the suspended caller with it. Latitude
 * and longitude always come from the numeric arguments, and any other entries come from the
 * location map.
 */
package cn.obbenix.app.webview.native_hook

import json.JsonHolder
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CancellableContinuation

/**
 * 位置查询结果
 */
internal class LocationResultCallback(
    private val continuation: CancellableContinuation<String>
) : Function4<String, Double, Double, Map<String, Any?>, Unit> {

    override fun invoke(
        adCode: String,
        lat: Double,
        lng: Double,
        location: Map<String, Any?>
    ) {
        // These two keys are inserted first, so same-named keys in the location map cannot
        // override them.
        val readyResult = mutableMapOf<String, Any?>(
            "latitude" to lat,
            "longitude" to lng
        )

        // For example, {"latitude": 0.0, "city": "X"} adds only "city", and the latitude stays
        // lat.
        location.forEach { (key, value) ->
            if (!readyResult.containsKey(key)) {
                readyResult[key] = value
            }
        }

        // The continuation may only be resumed once, so this callback must fire a single time.
        continuation.resume(
            JsonHolder
                .moshi
                .adapter(Map::class.java)
                .lenient()
                .toJson(readyResult)
        )
    }

}

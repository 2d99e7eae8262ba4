/*
 * Holds a router target and turns its routerParam JSON text into a map.
 */
package cn.obbenix.home.pojo

import json.JsonHolder
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingRouter(
    val routerUrl: String? = null,
    val routerParam: String? = null,
    val routerType: Int? = null
) {

    @Suppress("UNCHECKED_CAST")
    val paramsMap: Map<String, String>?
        get() = routerParam?.let {
                // This is parsed again on every access, leniently. A null routerParam gives null.
                JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it)
                    as Map<String, String>?
        }
}

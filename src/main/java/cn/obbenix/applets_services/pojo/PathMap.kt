/*
 * Moshi model pairing a newPath string with string parameters, which are empty by default.
 */
package cn.obbenix.applets_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathMap(
    val newPath: String,
    val paramMap: Map<String, String> = mutableMapOf()
)

/*
 * Moshi generates an adapter for these two optional weather fields.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherBean (
    val projectInfo: List<String>? = null,
    val weatherPic: String? = null
)

/*
 * Holds image metadata as nullable strings defaulting to null, with a Moshi-generated adapter.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketImageData(
    val size: String? = null,
    val width: String? = null,
    val url: String? = null,
    val height: String? = null
)

/*
 * Moshi-mapped pair of recommended work type lists, main and supporting, both defaulting to null.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainWorkType (
    val main: List<RecommendWorkType>? = null,
    val supporting: List<RecommendWorkType>? = null
)

/*
 * Holds optional main and supporting RecommendWorkType lists, both defaulting to null.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainWorkType(
    val main: List<RecommendWorkType>? =null,
    val supporting:List<RecommendWorkType>? = null,
)

/*
 * Moshi-mapped pair of a string key and a list of causes.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapBean(
    val key: String,
    val data: List<DeleteTeamCategoryCause.Cause>
)

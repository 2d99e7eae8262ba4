/*
 * Holds a to-do summary: overall counts, per-group entries and an optional route.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToDosV2(
    val totalStat: TotalStatData? = null,
    val groupStats: List<GroupNameData>? = null,
    val route: String? = null
)

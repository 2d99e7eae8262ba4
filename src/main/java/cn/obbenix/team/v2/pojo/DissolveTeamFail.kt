/*
 * A failure result with message, title, numeric type and URL, all nullable.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DissolveTeamFail(
    val msg: String?,
    val title: String?,
    val type: Int?,
    val url: String?
)

/*
 * Holds msg, title, a numeric type and url for a failed team dissolution; every field may be null.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DissolveTeamFail(
    val msg: String?,
    val title: String?,
    val type: Int?,
    val url: String?
)

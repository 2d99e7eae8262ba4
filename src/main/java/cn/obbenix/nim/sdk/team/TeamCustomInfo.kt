/*
 * Custom team data read from JSON, where every field is optional and defaults to null.
 */
package cn.obbenix.nim.sdk.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamCustomInfo(
    val groupType: GroupType? = null,
    val workspaceName: String? = null,
    val bizGroupInfo: BizGroupInfo? = null
)

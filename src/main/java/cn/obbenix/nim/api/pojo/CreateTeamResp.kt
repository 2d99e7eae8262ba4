/*
 * Holds the nullable fields of a team-creation response, read and written by
 * CreateTeamRespJsonAdapter.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTeamResp(
    val tid: String?,
    val code: Int?,
    val groupName: String?,
    val avatarUrl: String?,
    val desc: String?,
    val faccid: String?
)

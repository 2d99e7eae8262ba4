/*
 * Moshi JSON body holding apply IDs, a status and the team ID.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApprovalParam(
    val applyIds: MutableList<Long> = mutableListOf(),
    val status: String? = "",
    val teamId: Long?
)

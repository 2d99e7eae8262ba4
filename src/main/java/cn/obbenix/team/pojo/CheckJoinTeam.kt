/*
 * Moshi JSON model of apply and invite IDs plus two status codes.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckJoinTeam(
        var applyId: Int? = 0,
        var inviteId: Int? = 0,
        var inviteStatus: Int? = 0,
        var status: Int? = 0
)

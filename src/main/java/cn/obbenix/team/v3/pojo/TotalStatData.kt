/*
 * Holds pending and unread counts, each null when not provided.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalStatData(
    val pendingCount: Long? = null,
    val unreadCount: Long? = null
)

/*
 * Holds one group's unread and pending counts, zero by default, plus nullable identifying fields
 * for JSON.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupStatBean(
    val ouId :Long? = null,
    val ouName: String? = null,
    val ouLogoUrl: String? = null,
    val unreadCount: Int = 0,
    val pendingCount: Int = 0,
    val nodeId: Long? = null
)

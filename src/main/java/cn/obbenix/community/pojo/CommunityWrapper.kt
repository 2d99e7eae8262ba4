/*
 * Moshi JSON pair of channel id and community, both nullable.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityWrapper(
    val channelId: Long?,
    val community: CommunityBean?
)

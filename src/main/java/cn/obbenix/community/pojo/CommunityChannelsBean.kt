/*
 * Data holder for a channel's id, name and code, each defaulting to null.
 */
package cn.obbenix.community.pojo

data class CommunityChannelsBean(
    val id: Long? = null,
    val name: String? = null,
    val channelCode: String? = null,
)

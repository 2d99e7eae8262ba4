/*
 * Holds a post's id, title, cover, media type and hot count plus its author's nickname data, all
 * nullable and defaulting to null.
 */
package cn.obbenix.team.v3.pojo

data class AdvertisingBean(
    val postId: Long? = null,
    val title: String? = null,
    val userNickBO: CommunityUserNickBO? = null,
    val coverImage: String? = null,
    val mediaType: String? = null,
    val hotStatistics: Long? = null,
) {
    data class CommunityUserNickBO(
        val userId: Long? = null,
        val nickname: String? = null,
        val avatarUrl: String? = null,
    )
}

package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

/**
 * 二级评论的用户信息
 */
@JsonClass(generateAdapter = true)
data class SubCommentUser(
    val toNickname: String? = null,
    val toPersonId: Long? = null
) : CommentUser()

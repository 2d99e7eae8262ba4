/*
 * Holds a comment reply's content and author, both optional, and converts them into a Comment or a
 * SubComment.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

/**
 * 评论返回
 * @property content CommentContent?
 * @property simpleUser 评论人信息
 */
@JsonClass(generateAdapter = true)
data class CommentResult constructor(
    val content: CommentContent? = null,
    val simpleUser: CommunityBean.PersonalInfoVO.UserVO? = null
) {

    fun toComment() = Comment(simpleUser, content)

    /**
     * The arguments are ordered content then user, the reverse of toComment.
     */
    fun toSubComment() = SubComment(content, simpleUser)

}

/*
 * Holds a comment message, adding parent, commented person, comment text and extra content to the
 * shared message fields.
 */
package cn.obbenix.community.pojo

data class CommunityCommentMessageItem(
    val parentId: Long?,
    val commentedPersonId: Long?,
    val commentTypeEnum: Int = 0,
    val commentContent: String?,
    val commentExtendContent: List<CommunityBean.ExtendContent>? = null,
    val nickedName: String?
) : CommunityMessageItem()

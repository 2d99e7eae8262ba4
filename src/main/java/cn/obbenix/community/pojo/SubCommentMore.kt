package cn.obbenix.community.pojo

import cn.obbenix.base.adapter.MultiItemEntity

/** The "all N replies" row under a comment whose replies are more than the ones shown. */
data class SubCommentMore(
    val childrenCount: Int,
    val parent: Comment
) : MultiItemEntity {
    override val itemType: Int
        get() = COMMENT_MORE
}

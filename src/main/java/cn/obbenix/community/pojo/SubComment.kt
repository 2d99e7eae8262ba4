package cn.obbenix.community.pojo

import android.os.Parcelable
import cn.obbenix.base.adapter.MultiItemEntity
import kotlinx.parcelize.Parcelize

/** A reply under a comment: its content and who wrote it. */
@Parcelize
data class SubComment(
    val content: CommentContent? = null,
    val simpleUser: CommunityBean.PersonalInfoVO.UserVO? = null
) : MultiItemEntity, Parcelable {
    override val itemType: Int
        get() = COMMENT_NORMAL
}

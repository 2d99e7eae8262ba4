/*
 * Groupie row for one reply under a post, bound into the shared comment layout. bind wires a tap
 * that starts a reply through PostOperateViewModel. A long press on the viewer's own reply opens
 * RemoveCommentDialog, which then shows a confirm dialog that calls deleteComment. bind then sizes
 * the avatar by commentDetail and fills the name, text, first audio attachment, time and city, and
 * the like count and state; tapping the like count calls like. isSameAs and hasSameContentAs let
 * Groupie diff rows when the list is replaced.
 */
package app.community.item

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import app.community.cache.CommunityUserCache
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ui.util2.formatTimestamp
import app.ui.util2.loadCircleImage
import app.ui.util2.setDrawableLeft
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.databinding.CommunityItemCommentBinding
import cn.obbenix.community.dialog.RemoveCommentDialog
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.SubComment
import cn.obbenix.community.viewmodel.PostOperateViewModel
import cn.obbenix.ui.dialogs.showCommDialog
import com.xwray.groupie.Item
import java.util.NoSuchElementException

/**
 * 主评论 列表
 * */
class SubCommentItem(
    val fragmentManager: FragmentManager,
    val comment: SubComment,
    val commentDetail: Boolean,
    val post: CommunityBean.Post,
    val operateViewModel: PostOperateViewModel
) : BindableItem<CommunityItemCommentBinding>() {
    override fun bind(viewBinding: CommunityItemCommentBinding, position: Int) {
        viewBinding.apply {
            // Passes the reply's id and author nickname so the view model can target the reply.
            // Either value is null when its field is missing.
            root.setThrottledClickListener {
                operateViewModel.replyComment(
                    comment.content?.id, comment.simpleUser?.nickname
                )
            }
            root.setOnLongClickListener {
                val senderId = comment.simpleUser?.personId
                // The removal dialog appears only when the sender's personId equals the personId
                // of the user cached in CommunityUserCache.
                if (senderId == CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId) {
                    RemoveCommentDialog {
                        root.context.showCommDialog {
                            title("温馨提示")
                            content("确认删除该条回复吗？")
                            negativeButton("取消") {
                                dismiss()
                            }
                            positiveButton("确认") {
                                // Deletion needs a comment id. Without one, the confirm button
                                // makes no view-model call.
                                comment.content?.id?.let { operateViewModel.deleteComment(it, comment, post) }
                            }
                        }
                    }.show(fragmentManager, "RemoveCommentDialog")
                }
                // Returning true consumes every long press, so a long press never also fires the
                // reply click.
                true
            }
            // The avatar is 24dp in comment detail and 22dp elsewhere, converted to pixels with
            // the app context. The params are assigned back so the view lays out again with the
            // new size.
            val layoutParams = avatar.layoutParams
            if (commentDetail) {
                layoutParams.width =
                    24.dpToPx(BaseApp.appContext()).toInt()
                layoutParams.height =
                    24.dpToPx(BaseApp.appContext()).toInt()
            } else {
                layoutParams.width =
                    22.dpToPx(BaseApp.appContext()).toInt()
                layoutParams.height =
                    22.dpToPx(BaseApp.appContext()).toInt()
            }
            avatar.layoutParams = layoutParams
            comment.simpleUser?.let { simpleUser ->
                avatar.loadCircleImage(
                    simpleUser.avatarUrl
                )
                // formatNickName is told whether the reply's author owns the post, and a missing
                // flag counts as false.
                userName.text = simpleUser.formatNickName(comment.content?.postOwner ?: false)
            }
            comment.content?.apply {
                if (!this.content.isNullOrEmpty()) {
                    commentText.visibility = View.VISIBLE
                    commentText.text = this.content
                } else {
                    commentText.visibility = View.GONE
                }
                if (this.medias.isNullOrEmpty()) {
                    audioView.visibility = View.GONE
                } else {
                    try {
                        // Only the first medium typed audio is shown. first throws
                        // NoSuchElementException when none matches, and the catch below hides the
                        // audio view in that case.
                        val audioMedias = this.medias.first { it.mediaType == "audio" }
                        audioView.visibility = View.VISIBLE
                        audioView.bindAudio(
                            audioMedias.fileUrl, audioMedias.duration
                        )
                    } catch (ex: NoSuchElementException) {
                        // 如果未找到反映条件的第一个元素，将处理异常
                        audioView.visibility = View.GONE
                    }
                }
                // Time and city are joined by two spaces, and a missing part becomes empty. For
                // example, with no city the text is the formatted time followed by two spaces.
                timeLocation.text = "${this.locating?.createAt?.formatTimestamp() ?: ""}  ${this.locating?.city ?: ""}"
                // A count of 0 shows no number. A null statistics or count also yields null text,
                // because null is not equal to 0L, and the TextView shows that as empty.
                iconLike.text =
                    if (this.statistics?.likeCount != 0L) this.statistics?.likeCount?.toString() else ""
                iconLike.apply {
                    // commentLike is read from the content object in scope. It picks between the
                    // orange liked icon and the grey unliked icon.
                    if (commentLike) {
                        setDrawableLeft(R.drawable.ic_community_comment_thumbup_like)
                        setTextColor(Color.parseColor("#ff9a26"))
                    } else {
                        setDrawableLeft(R.drawable.ic_community_comment_unthumbup)
                        setTextColor(Color.parseColor("#73000000"))
                    }
                }
                iconLike.setThrottledClickListener {
                    // The like flag is read when the icon is tapped: 2 when already liked, 1
                    // otherwise. The third argument is a fixed 2, and a missing id is sent as 0.
                    operateViewModel.like(
                        comment.content?.id ?: 0L,
                        if (comment.content?.commentLike == true) 2 else 1,
                        2,
                        comment
                    )
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.community_item_comment

    /**
     * Rows match on comment id, user, text and like count. A null simpleUser never
     * matches.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other is SubCommentItem) {
            // Elvis binds tighter than &&, so a null from the user comparison becomes false and
            // ends the check before the text, like count and id are compared.
            return other.comment.simpleUser?.isSameContentAs(comment.simpleUser) ?: false
                    && other.comment.content?.content == comment.content?.content
                    && other.comment.content?.statistics?.likeCount == comment.content?.statistics?.likeCount
                    && other.comment.content?.id == comment.content?.id
        }
        return false
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is SubCommentItem) {
            // Content matches when the comments are equal or, failing that, when their text is
            // equal; two null texts also count as equal.
            return other.comment == comment ||
                    other.comment.content?.content == comment.content?.content
        }
        return false
    }
}

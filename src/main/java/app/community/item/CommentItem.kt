/*
 * Renders one top-level comment card in a Groupie list. The card shows the author avatar and name,
 * the text, an optional audio clip, the time and city, a like button, and a nested list of up to
 * two replies plus a "more" row. Card clicks, likes and confirmed deletions go to the shared
 * PostOperateViewModel, and avatar taps go through RouteNavigator. The FragmentManager is used
 * only to show the removal dialog. The nested RecyclerView keeps its GroupAdapter across rebinds,
 * and each bind feeds it a fresh list of SubCommentItem and CommentMoreItem rows.
 */
package app.community.item

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.xwray.groupie.databinding.BindableItem
import app.community.cache.CommunityUserCache
import com.xwray.groupie.Item
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ui.util2.formatTimestamp
import app.ui.util2.setDrawableLeft
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.community.R
import cn.obbenix.community.databinding.CommunityItemCommunityCommentBinding
import cn.obbenix.community.dialog.RemoveCommentDialog
import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.CommentContent
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.SubComment
import cn.obbenix.community.pojo.SubCommentMore
import cn.obbenix.community.viewmodel.PostOperateViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * @属性 一级评论
 */
class CommentItem(
    val manager: FragmentManager,
    val item: Comment,
    val post: CommunityBean.Post,
    val operateViewModel: PostOperateViewModel,

    ) :
    BindableItem<CommunityItemCommunityCommentBinding>() {
    override fun getLayout(): Int = R.layout.community_item_community_comment

    override fun bind(viewBinding: CommunityItemCommunityCommentBinding, position: Int) {
        // Padding is 16 dp left and right, 0 top and 12 bottom, converted to pixels on every bind.
        viewBinding.contentLayout.setPadding(16.dpToPx(BaseApp.getContext()).toInt(),0.dpToPx(BaseApp.getContext()).toInt(),16.dpToPx(BaseApp.getContext()).toInt(),12.dpToPx(BaseApp.getContext()).toInt())
        viewBinding.run {
            root.setThrottledClickListenerSeconds {
                // Opens the comment detail by content id and passes the author's nickname; either
                // value may be null.
                operateViewModel.toCommentDetail(
                    item.content?.id,
                    mainUserNickName = item.mainUser?.nickname
                )
            }
            avatar.setThrottledClickListenerSeconds {
                // 跳转到用户个人主页
                RouteNavigator.getInstance().navigate("/community/CommunityUserHomePage", root.context) {
                    // A comment without an author navigates with personId 0.
                    it.withLong("personId", item.mainUser?.personId ?: 0L)
                }
            }
            // Returning true consumes the long press whether or not the dialog is shown, so the
            // card's click listener does not also fire.
            root.setOnLongClickListener {
                val userInfo = item.mainUser
                val deleteUserId: Long? = userInfo?.personId
                val userId: Long? = CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId
                // Only the comment's own author gets the removal dialog, matched by personId
                // against the cached current user.
                if (deleteUserId == userId) {
                    val removeCommentDialog = RemoveCommentDialog {
                        root.context.showCommDialog {
                            title("温馨提示")
                            content("确认删除该条回复吗？")
                            negativeButton("取消") { dismiss() }
                            positiveButton("确认") {
                                // Deletion runs only after the second confirmation, and is skipped
                                // when the comment has no id.
                                item.content?.id?.let { itCommentId ->
                                    operateViewModel.deleteComment(
                                        itCommentId.toLong(),
                                        item, post
                                    )
                                }
                            }
                        }
                    }
                    removeCommentDialog.show(
                        manager,
                        "RemoveCommentDialog"
                    )
                }
                return@setOnLongClickListener true
            }
            item.mainUser?.let { userFrom ->
                avatar.loadAvatar(userFrom.avatarUrl)
                // postOwner defaults to false when the content is missing.
                nickname.text =
                    userFrom.formatNickName(item.content?.postOwner ?: false)
            }

            item.content?.let { itContent ->
                if (itContent.content.isNullOrEmpty()) {
                    // Null or empty text hides the text view instead of leaving a blank line.
                    commentContent.visibility = View.GONE
                } else {
                    commentContent.visibility = View.VISIBLE
                    commentContent.text = itContent.content
                }
                // Only the first media entry with type "audio" is played. If medias has entries
                // but none is audio, first throws NoSuchElementException and the player is hidden.
                if (itContent.medias.isNullOrEmpty().not()) {
                    try {
                        val audioExtContent =
                            itContent.medias!!.first { (it.mediaType == "audio") }
                        audioPlayer.visibility = View.VISIBLE
                        audioPlayer.setAudio(
                            audioExtContent.fileUrl,
                            audioExtContent.duration
                        )
                    } catch (notFound: NoSuchElementException) {
                        audioPlayer.visibility = View.GONE
                    }
                } else {
                    audioPlayer.visibility = View.GONE
                }
                // 时间 + 城市
                timeCity.text =
                    "${itContent.locating?.createAt?.formatTimestamp()}  ${itContent.locating?.city ?: ""}"
                // A like count of zero shows no number next to the icon; any other count is shown
                // as its decimal text.
                iconLike.text =
                    if (itContent.statistics?.likeCount == 0L) "" else itContent.statistics?.likeCount?.toString()
                // The listener is reattached on every bind, so it always acts on the currently
                // bound content.
                iconLike.setThrottledClickListenerSeconds {
                    toggleLike(itContent)
                }

                // commentLike selects both the liked or unliked drawable and the matching text
                // color.
                if (itContent.commentLike) {
                    iconLike.setDrawableLeft(R.drawable.ic_community_comment_thumbup_like)
                    iconLike.setTextColor(Color.parseColor("#ff9a26"))
                } else {
                    iconLike.setDrawableLeft(R.drawable.ic_community_comment_unthumbup)
                    iconLike.setTextColor(Color.parseColor("#73000000"))
                }
            }

            // 子评论列表
            val list = mutableListOf<MultiItemEntity>()
            // The reply block is built when childrenCount is positive and children is not an empty
            // list. A null children list also passes this test but contributes no rows.
            if (item.childrenCount > 0 && item.children?.size != 0) {
                // Example: childrenCount 5 with 3 loaded replies shows the first 2 plus a more
                // row. childrenCount 3 with 2 loaded shows both plus a more row. childrenCount 2
                // shows both and no more row.
                if (item.childrenCount > 2 && (item.children?.size ?: 0) > 2) {
                    // 如果子回复的数量大于 2，只展示2条，同时追加一条数据，用于展示全部数据
                    val subComment = item.children?.subList(0, 2) ?: emptyList()
                    list.addAll(subComment)
                } else {
                    list.addAll(item.children ?: emptyList())
                }
                // The more row depends on childrenCount alone, not on how many replies are loaded.
                if (item.childrenCount > 2) {
                    list.add(SubCommentMore(item.childrenCount, item))
                }

            }
            // The adapter is created and attached once per RecyclerView; later binds of a recycled
            // view reuse it through the cast below.
            val adapter = if (subRecycler.adapter == null) {
                GroupAdapter<GroupieViewHolder>().apply {
                    subRecycler.setupRecyclerView(this)
                }.also {
                    (subRecycler.itemAnimator as? SimpleItemAnimator)?.apply {
                        // All item animation durations are zero and change animations are off, so
                        // replacing the reply rows on rebind happens without animation.
                        addDuration = 0
                        changeDuration = 0
                        moveDuration = 0
                        removeDuration = 0
                        supportsChangeAnimations = false
                    }
                }
            } else {
                subRecycler.adapter as GroupAdapter<GroupieViewHolder>
            }
            // update diffs the new rows against the previous ones using the rows' own isSameAs and
            // hasSameContentAs.
            adapter.update(
                list.map { entity ->
                    if (entity is SubComment) {
                        // Each loaded reply becomes a SubCommentItem, with false as its third
                        // argument.
                        SubCommentItem(manager, entity, false, post, operateViewModel)
                    } else {
                        // Every other entry is the SubCommentMore added above, since the list
                        // holds only replies and that row.
                        CommentMoreItem((entity as SubCommentMore).parent)
                    }
                }
            )
        }
    }

    /**
     * Item identity here combines the comment id, the text, the author, the loaded replies and the
     * like count. A change to any of these counts as a different item.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CommentItem &&
                other.item.content?.id == item.content?.id &&
                other.item.content?.content == item.content?.content &&
                other.item.mainUser?.isSameContentAs(item.mainUser) == true &&
                other.item.children == item.children &&
                other.item.content?.statistics?.likeCount == item.content?.statistics?.likeCount
    }

    /**
     * Content counts as unchanged when the comments are equal or merely share the same text.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is CommentItem &&
                (other.item == item || other.item.content?.content == item.content?.content)
    }

    /**
     * 切换点赞和未点赞
     */
    fun toggleLike(data: CommentContent) {
        // likeStatus is 2 when the comment is already liked and 1 otherwise, so each tap requests
        // the opposite state; a missing id is sent as 0.
        operateViewModel.operateLike(
            (data.id ?: 0L).toLong(),
            likeStatus = if (data.commentLike) 2 else 1,
            2,
            commentInfo = item
        )
    }
}

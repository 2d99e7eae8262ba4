package cn.obbenix.community.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.item.CommentHeaderItem
import app.community.item.CommentItem
import app.community.item.CommunityEmptyItem
import app.ext.loadImage
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ui.util2.formatTimestamp
import cn.obbenix.base.BaseActivity
import cn.obbenix.community.R
import cn.obbenix.community.contract.PostDetailContract
import cn.obbenix.community.dialog.PostCommentInputDialog
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST_EMPTY
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST_HEADER
import cn.obbenix.community.pojo.COMMUNITY_INFO_HEADER
import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.viewmodel.PostDetailViewModel
import cn.obbenix.community.viewmodel.PostOperateViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.AxzUserHeadView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import community.state.CommentEvent
import community.state.CommunityEvent
import community.state.PageListState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 帖子详情 (/community/detail with postId; toComment opens the comment box at once): the post, its
 * comments (newest first, each with its first replies), the comment box and the like button.
 * Tapping a comment or reply answers it; a long press on one's own takes it away.
 */
class PostDetailActivityV2 : BaseActivity() {

    private val postId by lazy { intent.getLongExtra("postId", 0L) }
    private val toComment by lazy { intent.getBooleanExtra("toComment", false) }

    private val viewModel: PostDetailViewModel by viewModel { parametersOf(supportFragmentManager, postId, toComment) }
    private val operateViewModel: PostOperateViewModel by viewModel()

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private var post: CommunityBean.Post? = null
    /** The comment the comment box answers (null: the post). */
    private var targetCommentId: Long? = null
    private var commentOpened = false

    override fun getLayout(): Int = R.layout.community_activity_community_detail

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEvent)
        operateViewModel.observe(this, sideEffect = ::handleCommentEvent)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PostDetailActivityV2.adapter
        }
        findViewById<View>(R.id.commentBox).setThrottledClickListenerSeconds { operateViewModel.replyComment(null, null) }
        findViewById<View>(R.id.llLike).setThrottledClickListenerSeconds { toggleLike() }
        LiveEventBus.get<String>("videoCommentDialogContent").observe(this) { text ->
            post?.let { operateViewModel.submitComment(it, targetCommentId, text, CommunityBean.ExtendContent()) }
        }
        viewModel.load(isShowLoading = true, isRefresh = true)
    }

    private fun render(state: PageListState) {
        post = state.pageList.firstOrNull { it.itemType == COMMUNITY_INFO_HEADER }?.data as? CommunityBean.Post
        val shown = post ?: return
        adapter.update(state.pageList.mapNotNull { page ->
            when (page.itemType) {
                COMMUNITY_INFO_HEADER -> PostItem(shown)
                COMMUNITY_COMMENT_LIST_HEADER -> CommentHeaderItem((page.data as PostDetailContract.CommunityCommentHeader).totalCount ?: 0L)
                COMMUNITY_COMMENT_LIST -> CommentItem(supportFragmentManager, page.data as Comment, shown, operateViewModel)
                COMMUNITY_COMMENT_LIST_EMPTY -> CommunityEmptyItem()
                else -> null
            }
        })
        showBar(shown)
        if (toComment && !commentOpened) {
            commentOpened = true
            operateViewModel.replyComment(null, null)
        }
    }

    private fun showBar(post: CommunityBean.Post) {
        val liked = post.postLike == true
        findViewById<ImageView>(R.id.ivLike).setImageResource(if (liked) R.drawable.ic_community_thumbup_like else R.drawable.ic_community_unthumbup)
        findViewById<TextView>(R.id.tvLikeCount).text = "${post.interactiveStatisticVO?.likeCount ?: 0}"
        findViewById<TextView>(R.id.tvCommentCount).text = "评论 ${post.interactiveStatisticVO?.commentCount ?: 0}"
    }

    /** Likes the post, or takes the like back; the bar follows at once. */
    private fun toggleLike() {
        val post = post ?: return
        val liked = post.postLike == true
        operateViewModel.changeLikeStatus(post.postId ?: 0L, if (liked) 2 else 1, 1)
        post.postLike = !liked
        post.interactiveStatisticVO?.let { it.likeCount = (it.likeCount ?: 0L) + if (liked) -1 else 1 }
        showBar(post)
    }

    private fun handleEvent(event: CommunityEvent) {
        when (event) {
            is CommunityEvent.Toast -> if (event.message.isNotEmpty()) showAppToast(event.message)
            else -> Unit
        }
    }

    private fun handleCommentEvent(event: CommentEvent) {
        when (event) {
            is CommentEvent.Toast -> if (event.message.isNotEmpty()) showAppToast(event.message)
            is CommentEvent.ShowCommentDialog -> {
                targetCommentId = event.targetCommentId
                PostCommentInputDialog.newInstance(event.targetCommentNickName ?: "").showIn(this, "PostCommentInputDialog")
            }
            // the list is the backend's: a comment or reply added, taken away or liked reloads it
            is CommentEvent.AddedComment, is CommentEvent.AddedSubComment, is CommentEvent.DeleteComment,
            is CommentEvent.DeleteSubComment, is CommentEvent.LikeComment, is CommentEvent.LikeSubComment ->
                viewModel.load(isShowLoading = false, isRefresh = true)
            else -> Unit
        }
    }

    /** The post at the head of the list: its author (who opens their home page), the time and the text. */
    private class PostItem(val post: CommunityBean.Post) : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = R.layout.item_community_detail

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val view = viewHolder.itemView
            val user = post.personalInfoVO?.userVO
            view.findViewById<AxzUserHeadView>(R.id.ivHead).setFace(user?.avatarUrl)
            view.findViewById<TextView>(R.id.tvName).text = user?.nickname
            view.findViewById<TextView>(R.id.tvTime).text = post.createAt?.formatTimestamp()
            view.findViewById<TextView>(R.id.tvContent).text = post.content
            val pictures = post.extendContent.orEmpty().filter { it.mediaType == "image" }
            view.findViewById<TextView>(R.id.tvImgCount).apply {
                visibility = if (pictures.isNotEmpty()) View.VISIBLE else View.GONE
                text = "图片 ${pictures.size} 张"
            }
            view.findViewById<LinearLayout>(R.id.pictureList).apply {
                removeAllViews()
                pictures.forEach { addView(ImageView(context).apply { adjustViewBounds = true; loadImage(it.fileUrl) }) }
            }
            view.findViewById<View>(R.id.userInfoLayout).setThrottledClickListenerSeconds {
                RouteNavigator.getInstance().navigate("/community/CommunityUserHomePage", view.context) {
                    it.withLong("personId", post.personId ?: 0L)
                }
            }
        }

        override fun isSameAs(other: Item<*>): Boolean = other is PostItem && other.post.postId == post.postId
    }
}

package cn.obbenix.community.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.cache.CommunityUserCache
import app.community.item.PostListItem
import app.ext.dpToPx
import app.ext.showAppToast
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.community.R
import cn.obbenix.community.databinding.FragmentCommunityListBinding
import cn.obbenix.community.ext.loadImage
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.viewmodel.PostOperateViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import community.state.CommentEvent
import community.state.ListEvent
import cn.obbenix.community.contract.PostsContract
import emptystate.EmptyViews
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 帖子列表: one page of the community pagers (a channel of the feed, or a person's posts / liked
 * posts on the user home page), newest first; the next page loads when the list is scrolled to its end.
 * Each post is a [PostListItem] row, which opens the post's detail and likes it; an empty list shows
 * the empty row, whose publish button is there on the feed and on the user's own posts. A published
 * post reloads the list; the likes, shares and comments ("RefreshPostData") and follows
 * ("updateFollowStatus") that are sent out show on the rows.
 */
class PostListFragment : BaseDbFragment<FragmentCommunityListBinding>() {

    override fun getLayout(): Int = R.layout.fragment_community_list

    private val type by lazy { requireArguments().getInt(TYPE) }

    private val viewModel: PostsViewModel by viewModel {
        val args = requireArguments()
        parametersOf(args.getLong(ID), type, 0,
            args.getString(CHANNEL_CODE) ?: "", args.getString(EXTRA) ?: "")
    }

    private val operateViewModel: PostOperateViewModel by viewModel()

    private val rows = EmptyViews()
    private val adapter = GroupAdapter<GroupieViewHolder>().apply { add(rows) }
    private var posts: List<CommunityBean.Post> = emptyList()

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEvent)
        operateViewModel.observe(this, sideEffect = ::handleOperate)
        operateViewModel.context = childFragmentManager
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PostListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadPosts(false)
                }
            })
        }
        LiveEventBus.get<Any>("HomePagePublishCommunitySuccess").observe(this) { viewModel.loadPosts(true) }
        // type 1 like, 2 share, 3 and 4 comments: a post's new count (and like state)
        LiveEventBus.get("RefreshPostData", Map::class.java).observe(this) {
            viewModel.interaction("${it["type"]}".toInt(), "${it["likeStatus"]}" == "1", (it["num"] as Number).toLong(), (it["id"] as Number).toLong())
        }
        // (personId, followStatus): the rows of that person's posts
        LiveEventBus.get<Any>("updateFollowStatus").observe(this) { change ->
            val (personId, status) = change as Pair<*, *>
            posts.forEachIndexed { index, post ->
                if (post.personalInfoVO?.userVO?.personId == personId) {
                    post.personalInfoVO?.followStatus = status as Int?
                    adapter.notifyItemChanged(index)
                }
            }
        }
        viewModel.loadPosts(true)
    }

    private fun render(state: PostsContract.State) {
        posts = state.posts
        val width = resources.displayMetrics.widthPixels
        val channelCode = requireArguments().getString(CHANNEL_CODE)
        rows.update(posts.map { PostListItem(it, false, width, operateViewModel, type, true, channelCode, 0L, viewModel) })
    }

    private fun handleEvent(event: ListEvent) {
        when (event) {
            is ListEvent.Toast -> if (event.message.isNotEmpty()) showAppToast(event.message)
            is ListEvent.RefreshPostItem -> if (event.postIndex >= 0) adapter.notifyItemChanged(event.postIndex)
            is ListEvent.RefreshAll -> adapter.notifyDataSetChanged()
            // 0: an empty first page
            is ListEvent.RefreshRecycler -> if (event.state == 0) {
                val own = requireArguments().getLong(ID) == CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId
                rows.addCommunityEmpty(showBottom = type == 1 || (type == 3 && own))
            }
            is ListEvent.StartPostDetail -> RouteNavigator.getInstance().navigate("/community/detail", context) {
                it.withLong("postId", event.currentPost.postId ?: 0L)
                it.withBoolean("toComment", event.toComment == true)
            }
            else -> Unit
        }
    }

    private fun handleOperate(event: CommentEvent) {
        if (event is CommentEvent.Toast && event.message.isNotEmpty()) showAppToast(event.message)
    }

    /** A post's pictures in a grid of two a row, [imageWidth] square each; the first two show. */
    class PicAdapter(private val imageWidth: Int) : BaseListAdapter<CommunityBean.ExtendContent, BaseViewHolder>() {

        override fun createItemView(parent: ViewGroup, viewType: Int): View = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(imageWidth, imageWidth)
            setPadding(0, 0, 8, 8)
        }

        override fun getItemCount(): Int = minOf(super.getItemCount(), 2)

        override fun convert(holder: BaseViewHolder, item: CommunityBean.ExtendContent?, position: Int) {
            loadImage(holder.itemView as ImageView, item?.fileUrl ?: "", imageWidth, imageWidth, 4.dpToPx(holder.itemView.context).toInt())
        }
    }

    companion object {
        private const val ID = "id"
        private const val POSITION = "position"
        private const val TYPE = "type"
        private const val PAGE_SIZE = "pageSize"
        private const val CHANNEL_CODE = "channelCode"
        private const val EXTRA = "extra"

        /** id: the channel (type 1) or the person (type 3: posts, 4: liked posts). */
        fun newInstance(id: Long, position: Int, type: Int, pageSize: Int, channelCode: String?, extra: String?) =
            PostListFragment().apply {
                arguments = bundleOf(ID to id, POSITION to position, TYPE to type, PAGE_SIZE to pageSize,
                    CHANNEL_CODE to channelCode, EXTRA to extra)
            }
    }
}

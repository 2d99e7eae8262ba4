package cn.obbenix.community.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.showAppToast
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.community.R
import cn.obbenix.community.databinding.FragmentCommunityListBinding
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import community.state.ListEvent
import cn.obbenix.community.contract.PostsContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 帖子列表: one page of the community pagers (a channel of the feed, or a person's posts / liked
 * posts on the user home page), newest first; the next page loads when the list is scrolled to its end.
 * A row opens the post's detail; a published post reloads the list.
 */
class PostListFragment : BaseDbFragment<FragmentCommunityListBinding>() {

    override fun getLayout(): Int = R.layout.fragment_community_list

    private val viewModel: PostsViewModel by viewModel {
        val args = requireArguments()
        parametersOf(args.getLong(ID), args.getInt(TYPE), 0,
            args.getString(CHANNEL_CODE) ?: "", args.getString(EXTRA) ?: "")
    }

    private val adapter = PostAdapter { viewModel.startPostDetail(it) }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEvent)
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
        viewModel.loadPosts(true)
    }

    private fun render(state: PostsContract.State) {
        adapter.posts = state.posts
        adapter.notifyDataSetChanged()
    }

    private fun handleEvent(event: ListEvent) {
        when (event) {
            is ListEvent.Toast -> if (event.message.isNotEmpty()) showAppToast(event.message)
            is ListEvent.RefreshPostItem -> if (event.postIndex >= 0) adapter.notifyItemChanged(event.postIndex)
            is ListEvent.StartPostDetail -> RouteNavigator.getInstance().navigate("/community/detail", context) {
                it.withLong("postId", event.currentPost.postId ?: 0L)
                it.withBoolean("toComment", event.toComment == true)
            }
            else -> Unit
        }
    }

    /** One row a post: the author and the text; a tap hands the post to [open]. */
    private class PostAdapter(val open: (CommunityBean.Post) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var posts: List<CommunityBean.Post> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 24, 32, 24)
                textSize = 15f
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val post = posts[position]
            val author = post.personalInfoVO?.userVO?.nickname
            (holder.itemView as TextView).text = if (author.isNullOrEmpty()) post.content else "$author：${post.content ?: ""}"
            holder.itemView.setOnClickListener { open(post) }
        }

        override fun getItemCount(): Int = posts.size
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

package cn.obbenix.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.item.FollowEmptyItem
import app.community.item.PostFollowItem
import app.ext.showAppToast
import cn.obbenix.community.R
import cn.obbenix.community.pojo.PostFollowData
import cn.obbenix.community.viewmodel.PostFollowViewModel
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import community.state.CommunityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One tab of the follow list: the people the user follows (type 1) or the user's fans (type 2),
 * each with a button that follows or stops following them; reloaded when a home page opened from
 * it changes the follow.
 */
class PostFollowListFragment : Fragment() {

    private val isFollow by lazy { requireArguments().getBoolean(IS_FOLLOW) }
    private val viewModel: PostFollowViewModel by viewModel { parametersOf(if (isFollow) 1 else 2) }
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_post_follow_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PostFollowListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadFollows(false)
                }
            })
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEvent)
        // the home page that a row opens tells this list when its follow changes
        LiveEventBus.get<Any>("refreshFollowList-" + if (isFollow) "followList" else "fansList")
            .observe(viewLifecycleOwner) { viewModel.loadFollows(true) }
        viewModel.loadFollows(true)
    }

    private fun render(state: PostFollowData) {
        val list = state.list ?: return
        adapter.update(if (list.isEmpty()) {
            listOf(FollowEmptyItem(R.drawable.ic_no_follow_fans, getString(if (isFollow) R.string.community_follow_empty else R.string.community_fans_empty)))
        } else {
            list.map { PostFollowItem(it, viewModel) }
        })
    }

    private fun handleEvent(event: CommunityEvent) {
        when (event) {
            is CommunityEvent.Toast -> if (event.message.isNotEmpty()) showAppToast(event.message)
            // the row's follow status changed in place
            is CommunityEvent.UpdateFollow -> adapter.notifyItemRangeChanged(0, adapter.itemCount)
            else -> Unit
        }
    }

    companion object {
        private const val IS_FOLLOW = "isFollow"

        fun newInstance(isFollow: Boolean) = PostFollowListFragment().apply { arguments = bundleOf(IS_FOLLOW to isFollow) }
    }
}

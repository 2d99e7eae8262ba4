/*
 * Shows a list of advertising posts inside a nested RecyclerView, one CommunityBrgItem per
 * AdvertisingBean, and records an exposure event for every post with an id each time the row is
 * attached to the window. On the first bind, bind creates the nested GroupieAdapter, turns off
 * item animation and adds a divider. Later binds reuse that adapter and only update its items. The
 * "more" button posts true on the "selectCommunityHome" LiveEventBus channel. The user service is
 * resolved lazily once per item instance and supplies the user id for exposure tracking.
 */
package team.home

import android.util.Log
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics2.PostAnalyticsManager
import app.ext.getColorFromRes
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.community_services.CommunityUserManagerService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemCommunityAdvertisingBinding
import cn.obbenix.team.v3.pojo.AdvertisingBean
import cn.obbenix.ui.pojo.SourceTypeBean
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.Item
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.databinding.BindableItem

class CommunityAdvertisingItem(
    val advertisements: List<AdvertisingBean>
) : BindableItem<ItemCommunityAdvertisingBinding>() {
    /**
     * Resolved on first use, normally during attach; the result is treated as nullable, so
     * tracking still runs with a null user id when no service is found.
     */
    private val communityService by lazy {
        createCommunityService()
    }

    override fun getLayout(): Int {
        return R.layout.item_community_advertising
    }

    override fun bind(binding: ItemCommunityAdvertisingBinding, position: Int) {
        // The nested recycler belongs to the recycled view, so an adapter left from a previous
        // bind is kept and only refilled, avoiding a new adapter and setup on every rebind.
        val adapter = if (binding.recycler.adapter != null) {
            binding.recycler.adapter as GroupieAdapter
        } else {
            GroupieAdapter().apply {
                (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                // Change animations are disabled first and then the animator is removed entirely,
                // so item updates in the nested list are never animated.
                binding.recycler.itemAnimator = null
                // The divider is added only when the recycler has no decoration yet, so rebinding
                // a recycled view never stacks dividers; its height is 0.5 dp truncated to pixels,
                // e.g. density 3.0 gives 1.5, stored as 1 px.
                binding.recycler.setupRecyclerView(
                    adapter = this,
                    itemDecoration = if (binding.recycler.itemDecorationCount > 0) null else
                        SimpleDividerDecoration(
                            color = binding.recycler.getColorFromRes(R.color.text_14000000),
                            dividerHeight = (0.5f * (BaseApp.getInstance().resources?.displayMetrics?.density
                                ?: 1f)).toInt()
                        )
                )
            }
        }
        val advertisingItem = advertisements.map {
            CommunityBrgItem(it)
        }
        // Groupie diffs the new CommunityBrgItem list against the adapter's current items, so
        // unchanged entries are not rebound.
        adapter.update(advertisingItem)
        // Set again on every bind, replacing the listener from the previous bind.
        binding.tvMore.setThrottledClickListenerSeconds {
            LiveEventBus.get<Any>("selectCommunityHome").post(true)
        }
    }

    /**
     * Runs on every attach, so scrolling the row off and back on screen tracks the same posts
     * again.
     */
    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<ItemCommunityAdvertisingBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        Log.e("TAG12","onViewAttachedToWindow: =================== ")
        advertisements.forEach {
            it.postId?.toLong()?.let { postId ->
                PostAnalyticsManager.trackExposure(
                    postId,
                    SourceTypeBean.RECOMMEND.sourceType,
                    communityService?.getUserId()
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ItemCommunityAdvertisingBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        Log.e("TAG12","onViewDetachedFromWindow: =================== ")
    }
    private fun createCommunityService() =
        RouteNavigator.getInstance().getService(CommunityUserManagerService::class.java)

    override fun isSameAs(other: Item<*>): Boolean {
        // Two advertising rows count as the same row whenever their lists have the same length;
        // hasSameContentAs then decides whether it must be rebound.
        return other is CommunityAdvertisingItem && other.advertisements.size == advertisements.size
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // List equality compares element by element in order, using each AdvertisingBean's equals.
        return other is CommunityAdvertisingItem && other.advertisements == advertisements
    }
}

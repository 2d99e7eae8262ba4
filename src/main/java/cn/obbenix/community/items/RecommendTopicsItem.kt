/*
 * Shows a horizontal staggered list of hot-spot entries as one row of an outer Groupie list that
 * sits inside a ViewPager2. bind sets up the inner RecyclerView once per view, pushes the hot
 * spots into its adapter, and installs a touch listener that turns the pager's swiping off and on.
 * onViewAttached finds the pager and onViewDetached drops it, so the listener only affects the
 * pager while the row is attached. unbind removes the listener so a recycled view does not keep
 * one from an earlier bind.
 */
package cn.obbenix.community.items

import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.community.item.HotSportItem
import app.ext.setupRecyclerView
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemRecommendTopicsBinding
import cn.obbenix.community.pojo.HotSpotBean
import cn.obbenix.ui.weights.StaggeredDividerItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class RecommendTopicsItem(private val hotSpots: List<HotSpotBean>) : BindableItem<ItemRecommendTopicsBinding>() {
    /**
     * Inner adapter owned by this item; it is only installed on a view whose RecyclerView has no
     * adapter yet.
     */
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }
    /**
     * Set on attach and cleared on detach; the touch listener does nothing while it is null.
     */
    private var pager: ViewPager2? = null
    /**
     * Kept so the same listener can be removed on rebind or unbind instead of listeners piling up
     * on the view.
     */
    private var touchListener: RecyclerView.OnItemTouchListener? = null

    override fun getLayout(): Int = R.layout.item_recommend_topics

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows count as the same item when both are RecommendTopicsItem with equal list sizes, for
        // example two lists of 3 entries; hasSameContentAs then decides whether a rebind is
        // needed.
        return other is RecommendTopicsItem && other.hotSpots.size == hotSpots.size
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is RecommendTopicsItem && other.hotSpots == hotSpots
    }

    override fun bind(viewBinding: ItemRecommendTopicsBinding, position: Int) {
        // Two rows for two or more entries, one row for a single entry or an empty list.
        val layoutManager = if (hotSpots.size > 1) {
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        } else {
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        }
        // The layout manager is applied only when the view has no adapter yet; a recycled view
        // keeps its existing adapter and layout manager, so the row count chosen above takes
        // effect only on first setup.
        val currentAdapter = if(viewBinding.recyclerView.adapter == null) {
            viewBinding.recyclerView.setupRecyclerView(
                recyclerAdapter = adapter,
                layoutManager = layoutManager,
                itemDecoration = StaggeredDividerItemDecoration()
            )
            viewBinding.recyclerView.itemAnimator = null
            adapter
        } else {
            viewBinding.recyclerView.adapter as GroupAdapter<*>
        }
        // Stop the parent ViewPager2 from swiping while this list is being touched
        touchListener?.let { viewBinding.recyclerView.removeOnItemTouchListener(it) }
        // ACTION_DOWN and ACTION_MOVE disable pager input, and ACTION_UP and ACTION_CANCEL
        // re-enable it; returning false lets the inner list still handle every gesture itself.
        touchListener = object :RecyclerView.OnItemTouchListener{
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pager?.isUserInputEnabled = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        pager?.isUserInputEnabled = false
                    }

                    MotionEvent.ACTION_UP -> {
                        pager?.isUserInputEnabled = true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        pager?.isUserInputEnabled = true
                    }
                }

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        }.also { viewBinding.recyclerView.addOnItemTouchListener(it) }
        // update diffs the new entries against the adapter's current items, wrapping each bean in
        // a HotSportItem.
        currentAdapter.update(hotSpots.map { HotSportItem(it) })
    }

    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemRecommendTopicsBinding>) {
        touchListener?.let { viewHolder.binding.recyclerView.removeOnItemTouchListener(it) }
        touchListener = null
        super.unbind(viewHolder)
    }

    // Walks up the parents until the enclosing ViewPager2 is found
    fun findViewPager(viewParent: ViewParent): ViewPager2 {
        // Checks the parent of the given view, not the view itself, and recurses one level up per
        // call.
        if (viewParent.parent is ViewPager2) {
            return viewParent.parent as ViewPager2
        } else {
            return findViewPager(viewParent.parent)
        }
    }

    override fun onViewAttached(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemRecommendTopicsBinding>) {
        super.onViewAttached(viewHolder)
        pager = findViewPager(viewHolder.itemView as ViewParent)
    }

    override fun onViewDetached(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemRecommendTopicsBinding>) {
        super.onViewDetached(viewHolder)
        pager = null
    }

}

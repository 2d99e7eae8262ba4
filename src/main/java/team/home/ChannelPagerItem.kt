/*
 * Groupie item for a pager of app grids. Each inner list becomes one AppGridItem page. The page
 * indicator is tied to the pager and shown only when there is more than one page.
 */
package team.home

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.setVisibleOrInvisible
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemChannelPostionBinding
import cn.obbenix.team.v3.pojo.MicoApp
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ChannelPagerItem(
    private val list: List<List<MicoApp>>,
    val isSimpleStyle: Boolean = false
) : BindableItem<ItemChannelPostionBinding>() {
    override fun bind(viewBinding: ItemChannelPostionBinding, position: Int) {
        val adapter = list.map {
            AppGridItem(it, isSimpleStyle)
        }
        val pagerAdapter = if (viewBinding.viewPager.adapter == null) {
            GroupAdapter<GroupieViewHolder>()
        } else {
            viewBinding.viewPager.adapter as GroupAdapter<GroupieViewHolder>
        }
        // Assigning the adapter back to the pager is harmless when it is reused, and attaches it
        // when it is new.
        viewBinding.viewPager.adapter = pagerAdapter
        pagerAdapter.clear()
        pagerAdapter.update(adapter)
        // With a single page the indicator is hidden, for example when list has size 1.
        viewBinding.axzIndicator.setVisibleOrInvisible(list.size > 1)
        viewBinding.axzIndicator.bindViewPager(viewBinding.viewPager)
    }

    override fun getLayout(): Int = R.layout.item_channel_postion

    /**
     * Items with equal page counts occupy the same slot. A pager of 3 pages matches any other
     * pager of 3, and content equality below then decides whether it rebinds.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ChannelPagerItem && other.list.size == list.size
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ChannelPagerItem && other.list == list
    }
}

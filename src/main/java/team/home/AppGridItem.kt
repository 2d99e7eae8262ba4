/*
 * Groupie item that lays out a list of apps as a four-column grid inside a nested RecyclerView.
 * Each app becomes a ToolItem that carries the shared style flag.
 */
package team.home

import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.databinding.BindableItem
import app.ext.setupRecyclerView
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemChannelPostionChildBinding
import cn.obbenix.team.v3.pojo.MicoApp
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class AppGridItem(
    private val list: List<MicoApp>,
    private val isSimpleStyle: Boolean = false
) : BindableItem<ItemChannelPostionChildBinding>() {
    override fun bind(viewBinding: ItemChannelPostionChildBinding, position: Int) {
        // A recycled view already holds its adapter, so the layout manager is set up only the
        // first time. Later binds reuse the existing adapter.
        val adapter = if (viewBinding.recyclerView.adapter == null) {
            GroupAdapter<GroupieViewHolder>().also {
                viewBinding.recyclerView.setupRecyclerView(
                    it,
                    GridLayoutManager(viewBinding.root.context, 4),
                    null
                )
            }
        } else {
            viewBinding.recyclerView.adapter as GroupAdapter<GroupieViewHolder>
        }
        // Clearing first means a rebind replaces the whole grid rather than merging it with the
        // previous list.
        adapter.clear()
        adapter.update(list.map { ToolItem(it, isSimpleStyle) })
    }

    override fun getLayout(): Int = R.layout.item_channel_postion_child
}

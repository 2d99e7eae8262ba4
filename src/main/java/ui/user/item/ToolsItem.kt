/*
 * Hosts a nested RecyclerView that shows the given child groups either as a grid of spanCount
 * columns or as a plain list with dividers, and sets the card padding for that mode. Each bind
 * builds a fresh GroupAdapter, resets the inner list's layout manager and decorations, installs
 * the decoration built once per item, and then calls x with childs on that adapter. Identity by
 * tag and content by all four settings tell the outer list when to rebind.
 */
package ui.user.item

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import app.ext.setupRecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.weights.GridSpaceItemDecoration
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemToolsBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Group
import com.xwray.groupie.databinding.BindableItem

class ToolsItem(
    val tag: String,
    val isGrid: Boolean,
    private val spanCount: Int = 4,
    private val childs: List<Group> = emptyList(),
) : BindableItem<ItemToolsBinding>() {
    override val layout: Int
        get() = R.layout.item_tools
    /**
     * Built once per item instance and reused on every bind. It stays single on the view only
     * because bind removes existing decorations first.
     */
    private val itemDecoration: RecyclerView.ItemDecoration = if (isGrid) {
        GridSpaceItemDecoration(spanCount, 5.dpToPx(BaseApp.app).toInt(), 0)
    } else {
        SimpleDividerDecoration(
            Color.parseColor("#F2F3F5"),
            2,
            50.dpToPx(BaseApp.app).toInt(),
            20.dpToPx(BaseApp.app).toInt(),
        )
    }

    override fun bind(viewBinding: ItemToolsBinding, position: Int) {
        val adapter: GroupAdapter<GroupieViewHolder>
        // Layout manager and decoration are set up on every bind. A recycled view first drops
        // the layout manager and decorations it already has.
        if (viewBinding.recyclerView.adapter == null) {
            // A first bind finds no adapter. Both branches end with a new adapter, so an adapter
            // left by a previously bound item is never reused.
            adapter = GroupAdapter()
            viewBinding.recyclerView.setupRecyclerView(
                adapter,
                layoutManager =
                if (isGrid) GridLayoutManager(
                    viewBinding.root.context, spanCount
                ) else null,
                itemDecoration = itemDecoration,
            )
            viewBinding.recyclerView.adapter = adapter
        } else {
            adapter = GroupAdapter()
            // Removing at index 0 until the count reaches zero clears every decoration, including
            // the one this item added before, so repeated binds do not stack spacing or dividers.
            while (viewBinding.recyclerView.itemDecorationCount > 0) {
                viewBinding.recyclerView.removeItemDecorationAt(0)
            }
            // Cleared first, so after this bind the layout manager is only what setupRecyclerView
            // sets from the value passed below.
            viewBinding.recyclerView.layoutManager = null
            viewBinding.recyclerView.setupRecyclerView(
                adapter,
                layoutManager =
                if (isGrid) GridLayoutManager(
                    viewBinding.root.context, spanCount
                ) else null,
                itemDecoration = itemDecoration,
            )
            viewBinding.recyclerView.adapter = adapter
        }

        val cardView = viewBinding.cardView;
        if (isGrid) {
            // Grid padding depends on spanCount. With 4 columns the sides get 20dp, with any other
            // count 10dp, and top and bottom get 5dp in both cases.
            if (spanCount == 4) {
                cardView.setPadding(
                    20.dpToPx(BaseApp.app).toInt(),
                    5.dpToPx(BaseApp.app).toInt(),
                    20.dpToPx(BaseApp.app).toInt(),
                    5.dpToPx(BaseApp.app).toInt(),
                )
            } else {
                cardView.setPadding(
                    10.dpToPx(BaseApp.app).toInt(),
                    5.dpToPx(BaseApp.app).toInt(),
                    10.dpToPx(BaseApp.app).toInt(),
                    5.dpToPx(BaseApp.app).toInt(),
                )
            }
        } else {
            cardView.setPadding(
                0.dpToPx(BaseApp.app).toInt(),
                0.dpToPx(BaseApp.app).toInt(),
                0.dpToPx(BaseApp.app).toInt(),
                0.dpToPx(BaseApp.app).toInt(),
            )
        }
        adapter.x(childs)
    }

    /**
     * Identity compares tag only; content also compares isGrid, spanCount and childs.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ToolsItem && other.tag == tag
    }

    /**
     * childs is compared with list equality, so an equal list of the same groups counts as
     * unchanged content and skips a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ToolsItem && other.tag == tag && other.isGrid == isGrid &&
            other.spanCount == spanCount && other.childs == childs
    }
}

/*
 * Custom-board section showing a module name, an optional help icon and a two-column grid of
 * CustomBoardChildItem cards built from data.child. Each card receives this section's moduleType
 * and the shared CustomBoardViewModel, so a selection knows its section. Tapping the tip area
 * calls callBack only when the section has help.
 */
package app.home.item

import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemCustomDataBoardBinding
import cn.obbenix.home.models.CustomBoardViewModel
import cn.obbenix.home.pojo.BoardData
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CustomBoardItem(
    val data: BoardData,
    val viewModel: CustomBoardViewModel,
    val callBack: () -> Unit,
) : BindableItem<ItemCustomDataBoardBinding>() {
    override fun getLayout(): Int =
        R.layout.item_custom_data_board

    /**
     * One adapter per item instance, kept across rebinds, so update diffs new children against
     * those already shown.
     */
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun bind(viewBinding: ItemCustomDataBoardBinding, position: Int) {
        val isHelp = data.isHelp

        viewBinding.nameTextView.text = data.moduleName
        viewBinding.helpImageView.setVisibleOrGone(isHelp)
        viewBinding.tipLayout.setThrottledClickListenerSeconds {
            if (isHelp) {
                callBack()
            }
        }

        viewBinding.recyclerView.setupRecyclerView(
            adapter,
            GridLayoutManager(viewBinding.root.context, 2),
            null,
        )

        // A null child list leaves the previous cards in place, while an empty list clears them.
        data.child?.map {
            CustomBoardChildItem(
                data.moduleType,
                it,
                viewModel
            )
        }?.let { adapter.update(it) }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is CustomBoardItem && other.data.moduleName == data.moduleName
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is CustomBoardItem && other.data == data
    }
}

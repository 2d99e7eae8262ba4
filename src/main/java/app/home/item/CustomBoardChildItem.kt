/*
 * Selectable template card inside a custom board that shows the module's full name and picks one
 * of two fixed card colours from data.isSelect. The check icon is shown only when the card is
 * selected. A throttled tap asks CustomBoardViewModel to select this template under the parent
 * section's moduleType.
 */
package app.home.item

import android.graphics.Color
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemCustomDataBoardChildBinding
import cn.obbenix.home.models.CustomBoardViewModel
import cn.obbenix.home.pojo.BoardData

class CustomBoardChildItem(
    val moduleType: String?,
    val data: BoardData,
    val viewModel: CustomBoardViewModel,
) : BindableItem<ItemCustomDataBoardChildBinding>() {
    override fun getLayout(): Int =
        R.layout.item_custom_data_board_child
    override fun bind(viewBinding: ItemCustomDataBoardChildBinding, position: Int) {
        viewBinding.nameTextView.text = data.moduleFullName
        viewBinding.rootCardView.setCardBackgroundColor(Color.parseColor(if (data.isSelect) "#EAFAF2" else "#F5F7F9"))
        viewBinding.selectImageView.setVisibleOrGone(data.isSelect)

        viewBinding.root.setThrottledClickListenerSeconds {
            viewModel.selectTemplate(moduleType, data)
        }
    }

    /**
     * Matched by moduleName only, so a change in isSelect surfaces through data equality in
     * hasSameContentAs and triggers a rebind.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CustomBoardChildItem && other.data.moduleName == data.moduleName
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is CustomBoardChildItem && other.data == data
    }
}

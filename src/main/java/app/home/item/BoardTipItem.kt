/*
 * Groupie list row that shows one board tip: bind copies the tip's name and content into the two
 * text views of the item_data_board_tips layout.
 */
package app.home.item

import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemDataBoardTipsBinding
import cn.obbenix.home.pojo.BoardTipData
import com.xwray.groupie.databinding.BindableItem

class BoardTipItem(val data: BoardTipData) : BindableItem<ItemDataBoardTipsBinding>() {
    override fun getLayout(): Int =
        R.layout.item_data_board_tips

    override fun bind(viewBinding: ItemDataBoardTipsBinding, position: Int) {
        viewBinding.nameTextView.text = data.name
        viewBinding.contentTextView.text = data.content
    }
}

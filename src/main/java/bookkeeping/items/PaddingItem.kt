/*
 * Groupie list row that inflates the padding layout and binds no data, so it only adds fixed
 * vertical space between rows.
 */
package bookkeeping.items

import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemPaddingBinding
import com.xwray.groupie.databinding.BindableItem

class PaddingItem : BindableItem<ItemPaddingBinding>() {

    override fun bind(binding: ItemPaddingBinding, position: Int) {
        // do nothing
    }

    override fun getLayout(): Int {
        return R.layout.item_padding
    }
}

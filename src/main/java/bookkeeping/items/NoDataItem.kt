/*
 * A Groupie list row that shows a fixed message, passed in at construction, in a no-data layout;
 * binding only copies that text into its view.
 */
package bookkeeping.items

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemBookKeepingNoDataBinding

class NoDataItem(val content: String) : BindableItem<ItemBookKeepingNoDataBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_book_keeping_no_data
    }

    override fun bind(viewBinding: ItemBookKeepingNoDataBinding, position: Int) {
        viewBinding.contentTv.text = content
    }
}

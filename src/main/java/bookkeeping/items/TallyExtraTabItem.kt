/*
 * Renders one extra-action tab as text with an optional left icon. data.first is the tab type,
 * which picks the icon and is also the value passed back on click. data.second is the label.
 */
package bookkeeping.items

import android.view.View
import app.ext.setThrottledClickListenerSeconds
import app.ui.util2.setDrawableLeft
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemTallyExtraTabBinding
import com.xwray.groupie.databinding.BindableItem

class TallyExtraTabItem(
    val data: Pair<Int, String>,
    val onClick: (type: Int) -> Unit
) : BindableItem<ItemTallyExtraTabBinding>() {

    override fun bind(binding: ItemTallyExtraTabBinding, position: Int) {
        binding.nameTv.text = data.second
        // Types 0 and 1 share the add icon, and 2 to 4 map to remark, voice and photo. Any other
        // type yields null, so the let block is skipped and this bind sets no left drawable.
        when (data.first) {
            0, 1 -> R.drawable.tally_extra_tab_add
            2 -> R.drawable.tally_extra_tab_remark
            3 -> R.drawable.tally_extra_tab_voice
            4 -> R.drawable.tally_extra_tab_photo
            else -> null
        }?.let {
            binding.nameTv.setDrawableLeft(it)
        }
        binding.root.setThrottledClickListenerSeconds { onItemClick(this, it) }
    }

    override fun getLayout(): Int {
        return R.layout.item_tally_extra_tab
    }

    private companion object {
        /**
         * The owner gets the tab type, not the adapter position, so the callback does not depend
         * on the tab order.
         */
        fun onItemClick(item: TallyExtraTabItem, view: View) {
            item.onClick(item.data.first)
        }
    }
}

/*
 * Groupie list row showing one string in a colour given as text, and passing that same string to
 * onClick on a throttled click; a null onClick makes clicks do nothing.
 */
package cn.obbenix.ui.dialogs

import android.graphics.Color
import android.view.View
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ItemCommonBottomSelectItemBinding
import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds

class BottomSelectItem(
    private val item: String,
    private val buttonColor: String,
    val onClick: ((String) -> Unit)?
): BindableItem<ItemCommonBottomSelectItemBinding>() {

    override fun getLayout(): Int = R.layout.item_common_bottom_select_item

    override fun bind(viewBinding: ItemCommonBottomSelectItemBinding, position: Int) {
        viewBinding.contentView.text = item
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
        // buttonColor must be a form such as "#RRGGBB".
        viewBinding.contentView.setTextColor(Color.parseColor(buttonColor))

        viewBinding.root.setThrottledClickListenerSeconds { _: View ->
            onClick?.invoke(item)
        }
    }
}

/*
 * One row in a single-choice list. A check icon reflects the bean's selected flag, the name is
 * shown, and a tap reports the row's bind position to the callback.
 */
package cn.obbenix.ui.items

import android.view.View
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesItemSelectBinding
import cn.obbenix.ui.pojo.CommSelectBean
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds

class SelectItem(private val data: CommSelectBean, private val onItemClick: (position: Int) -> Unit) :
    BindableItem<ResourcesItemSelectBinding>() {

    override fun getLayout(): Int {
        return R.layout.resources_item_select
    }

    override fun bind(viewBinding: ResourcesItemSelectBinding, position: Int) {

        viewBinding.ivSelected.visibility =
            if (data.isSelected) View.VISIBLE else View.INVISIBLE
        viewBinding.valueText.text = data.itemName ?: ""
        viewBinding.root.setThrottledClickListenerSeconds {
            onItemClick(position)
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content compares only name and code, while identity uses equals on the whole bean.
        return other is SelectItem
                && other.data.itemName == this.data.itemName
                && other.data.itemCode == this.data.itemCode
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is SelectItem
                && other.data == this.data
    }

}

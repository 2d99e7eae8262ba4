/*
 * Groupie row for one option of a multi-select list: it shows the option's message with a checked
 * or unchecked box and hands taps to the owner.
 */
package labour.item

import app.ext.setThrottledClickListenerSeconds
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemMultipleChoiceBinding
import cn.obbenix.labour.pojo.LabourEnum

class MultipleChoiceItem(
    val selectItem:LabourEnum ,
    val onItemClick:(Int,Boolean)->Unit
    ): BindableItem<ItemMultipleChoiceBinding>() {

    override fun getLayout()=R.layout.item_multiple_choice

    override fun bind(bing: ItemMultipleChoiceBinding, position: Int) {
        // Compared with true, so a null isSelected is drawn as unchecked.
        if(selectItem.isSelected == true) {
            bing.ivSelected.setImageResource(R.drawable.ic_adio_checkbox_select)
        }else{
            bing.ivSelected.setImageResource(R.drawable.ic_adio_checkbox_unselect)
        }
        bing.tvValue.text = selectItem.message
        bing.root.setThrottledClickListenerSeconds{
            // Passes the state before the tap; the item never flips isSelected itself, so the
            // owner must update it and rebind.
            onItemClick(position,selectItem.isSelected == true)
        }
    }
}

/*
 * Groupie row for a single-choice list: it shows the option's message with a tick when selected
 * and reports taps by adapter position.
 */
package labour.item

import com.xwray.groupie.Item
import app.ext.setThrottledClickListenerSeconds
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.databinding.ItemSelectBinding
import cn.obbenix.labour.pojo.LabourEnum
import cn.obbenix.resources.R

class SelectItem(val data: LabourEnum,val onItemClick: (Int)->Unit) : BindableItem<ItemSelectBinding>() {

    override fun getLayout(): Int {
        return cn.obbenix.labour.R.layout.item_select
    }

    override fun bind(viewBinding: ItemSelectBinding, adapterPosition: Int) {
        if(data.isSelected == true){
            viewBinding.ivSelected.setImageResource(cn.obbenix.resources.R.mipmap.resources_ic_item_selected)
        }else{
            // Resource 0 clears the image, so an unselected row shows no tick even when a recycled
            // view had one.
            viewBinding.ivSelected.setImageResource(0)
        }
        viewBinding.tvValue.text=data.message
        viewBinding.root.setThrottledClickListenerSeconds{
            onItemClick(adapterPosition)
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SelectItem && other.data == data
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the message text, so Groupie's diff treats two options with equal messages
        // as the same row.
        return other is SelectItem && other.data.message == data.message
    }
}

/*
 * Renders one selectable quotation-unit row in a Groupie list. It shows data.data as the row text,
 * shows the selected image only when data.select is exactly true, and passes the row's bound
 * adapter position to onItemClick when the row is clicked.
 */
package labour.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.labour.databinding.ItemSelectBinding
import cn.obbenix.labour.pojo.QuotationUnitSelectBean
import cn.obbenix.resources.R
import com.xwray.groupie.databinding.BindableItem

class QuotationUnitSelectItem(
    val data: QuotationUnitSelectBean,
    val onItemClick: (position: Int) -> Unit
) : BindableItem<ItemSelectBinding>() {
    override fun bind(binding: ItemSelectBinding, position: Int) {
        if (data.select == true) {
            binding.ivSelected.setImageResource(cn.obbenix.resources.R.mipmap.resources_ic_item_selected)
        } else {
            // Resource id 0 clears the image, so a reused row does not keep an earlier selected
            // mark.
            binding.ivSelected.setImageResource(0)
        }
        binding.tvValue.text = data.data
        binding.root.setThrottledClickListenerSeconds {
            onItemClick.invoke(position)
        }
    }

    override fun getLayout() = cn.obbenix.labour.R.layout.item_select
}

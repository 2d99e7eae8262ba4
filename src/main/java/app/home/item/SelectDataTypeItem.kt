/*
 * Row naming a data type, whose text is getDesc of the type code followed by "项目"; a throttled tap
 * on the title passes the raw code to clickItem.
 */
package app.home.item

import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.home.R
import cn.obbenix.home.databinding.SelectDataTypeItemBinding
import cn.obbenix.home.pojo.getDesc

class SelectDataTypeItem(
    val data: String,
    val clickItem: (String) -> Unit,
) : BindableItem<SelectDataTypeItemBinding>() {
    override fun getLayout(): Int =
        R.layout.select_data_type_item

    override fun bind(binding: SelectDataTypeItemBinding, position: Int) {
        with(binding) {
            binding.title.text = getDesc(data) + "项目"
            title.setThrottledClickListenerSeconds {
                clickItem(data)
            }
        }
    }
}

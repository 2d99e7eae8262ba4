/*
 * Groupie row that shows one profession's name and, on tap, hands the whole SelectLabourData back
 * through callBack so the caller knows which type was chosen.
 */
package labour.item

import app.ext.setThrottledClickListenerSeconds
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemSelectLabourTypeBinding
import cn.obbenix.labour.pojo.SelectLabourData

class SelectLabourTypeItem(
    val data: SelectLabourData,
    val callBack: (SelectLabourData) -> Unit
) : BindableItem<ItemSelectLabourTypeBinding>() {
    override fun getLayout() = R.layout.item_select_labour_type


    override fun bind(viewBinding: ItemSelectLabourTypeBinding, position: Int) {
        viewBinding.nameTv.text = data.professionName
        viewBinding.root.setThrottledClickListenerSeconds {
            callBack(data)
        }
    }
}

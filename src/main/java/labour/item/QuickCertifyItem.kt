/*
 * Shows one profession as a radio-style row and hands the tapped SelectLabourData to callBack.
 * Groupie keys rows by professionId and rebinds a row when data's equals reports a change.
 */
package labour.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemQuickCertifyBinding
import cn.obbenix.labour.pojo.SelectLabourData
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class QuickCertifyItem(
    val data: SelectLabourData,
    val callBack: (SelectLabourData) -> Unit
) :
    BindableItem<ItemQuickCertifyBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_quick_certify
    }

    override fun bind(viewBinding: ItemQuickCertifyBinding, position: Int) {
        viewBinding.professionNameTv.text = data.professionName
        viewBinding.selectImage.setImageResource(
            if (data.isSelect == true) {
                R.drawable.ic_quick_certify_radio_s
            } else {
                R.drawable.ic_quick_certify_radio_n
            }
        )
        // The row only reports the tap, so any change of selection has to come back as new data
        // that is bound again.
        viewBinding.root.setThrottledClickListenerSeconds {
            callBack(data)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean = (other is QuickCertifyItem)
            && other.data.professionId == this.data.professionId

    override fun hasSameContentAs(other: Item<*>): Boolean = (other is QuickCertifyItem)
            && other.data == this.data
}

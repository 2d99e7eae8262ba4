/*
 * Binds one ConfirmAcceptanceInfoData into a Groupie row showing an icon chosen by its type, a
 * title, a description and an optional warning line. When Groupie diffs the list, rows with the
 * same type count as one entry, and a row is rebound when data's equals reports a change.
 */
package labour.item

import app.ext.setVisibleOrGone
import app.labour.model.ConfirmType
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemConfirmAcceptanceBinding
import cn.obbenix.labour.pojo.ConfirmAcceptanceInfoData
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ConfirmAcceptanceItem(val data: ConfirmAcceptanceInfoData) :
    BindableItem<ItemConfirmAcceptanceBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_confirm_acceptance
    }

    override fun bind(viewBinding: ItemConfirmAcceptanceBinding, position: Int) {
        viewBinding.iconImage.setImageResource(
            when (data.type) {
                ConfirmType.DURATION -> R.drawable.ic_c_a_time
                ConfirmType.ADDRESS -> R.drawable.ic_c_a_address
                else -> R.drawable.ic_c_a_benefits
            }
        )
        viewBinding.titleTv.text = data.title
        viewBinding.subTitleTv.text = data.desc
        // A null or empty warnText hides the warning view, but its text is assigned either way.
        viewBinding.warnTv.setVisibleOrGone(!data.warnText.isNullOrEmpty())
        viewBinding.warnTv.text = data.warnText
    }

    override fun isSameAs(other: Item<*>): Boolean = (other is ConfirmAcceptanceItem)
            && other.data.type == this.data.type

    override fun hasSameContentAs(other: Item<*>): Boolean = (other is ConfirmAcceptanceItem)
            && other.data == this.data
}

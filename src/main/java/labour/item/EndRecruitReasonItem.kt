/*
 * Renders one LabourEnum reason as a selectable row and reports taps to the owner through
 * callBack, which receives the bound enum value. The row keeps no selection state of its own and
 * shows whatever isSelected holds at bind time.
 */
package labour.item

import app.ext.getColorFromRes
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.labour.databinding.ItemEndRecruitReasonBinding
import cn.obbenix.labour.pojo.LabourEnum
import cn.obbenix.resources.R
import com.xwray.groupie.databinding.BindableItem

class EndRecruitReasonItem(val data: LabourEnum, val callBack: (LabourEnum) -> Unit) :
    BindableItem<ItemEndRecruitReasonBinding>() {
    override fun getLayout(): Int {
        return cn.obbenix.labour.R.layout.item_end_recruit_reason
    }

    override fun bind(viewBinding: ItemEndRecruitReasonBinding, position: Int) {
        viewBinding.descTv.text = data.key
        // A null isSelected counts as unselected, and both branches set colour and background so a
        // recycled view never keeps the previous row's styling.
        if (data.isSelected == true) {
            viewBinding.descTv.setTextColor(viewBinding.descTv.getColorFromRes(R.color.text_08a86d))
            viewBinding.descTv.setBackgroundResource(cn.obbenix.labour.R.drawable.bg_d0f2e5_r4_2)
        } else {
            viewBinding.descTv.setTextColor(viewBinding.descTv.getColorFromRes(R.color.text_1d2129))
            viewBinding.descTv.setBackgroundResource(cn.obbenix.labour.R.drawable.bg_ffffff_line_c9cdd4_r8)
        }
        viewBinding.root.setThrottledClickListenerSeconds {
            callBack(data)
        }
    }
}

/*
 * A header row for a work-entry detail list. It shows the work type title, the day/time value and,
 * except for rest entries, the wage. A blank type or time hides its text view. The wage view
 * appears only when money is non-null and not zero. Diffing identifies headers by personId and
 * compares the whole workInfo for content.
 */
package bookkeeping.items

import com.xwray.groupie.databinding.BindableItem
import app.ext.formatDecimal
import app.ext.setVisibleOrGone
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemWorkDetailHeadBinding
import cn.obbenix.book_keeping.pojo.WorkInfoData
import cn.obbenix.book_keeping.pojo.WorkType
import com.xwray.groupie.Item
import java.math.BigDecimal

class WorkDetailHeadItem(val workInfo: WorkInfoData) : BindableItem<ItemWorkDetailHeadBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_work_detail_head
    }

    override fun bind(viewBinding: ItemWorkDetailHeadBinding, position: Int) {
        val dayTimeTv = workInfo.dayTimeValue()
        val workTypeTv = workInfo.workTypeTitle()
        viewBinding.workTypeTv.text = workInfo.workTypeTitle()
        viewBinding.workTypeTv.setVisibleOrGone(workTypeTv.length > 0)

        viewBinding.dayTimeTv.text = workInfo.dayTimeValue()
        viewBinding.dayTimeTv.setVisibleOrGone(dayTimeTv.isNotEmpty())

        // Rest entries never show a wage, whatever money holds.
        if(workInfo.workType == WorkType.REST) {
            viewBinding.keepingMoneyTv.setVisibleOrGone(false)
        } else {
            // compareTo ignores scale, so both 0 and 0.00 count as zero and hide the label.
            viewBinding.keepingMoneyTv.setVisibleOrGone(
                workInfo.money != null && workInfo.money?.compareTo(
                    BigDecimal(0)
                ) != 0
            )
            workInfo.money
            // money is treated as hundredths: 12345 divides to 123.45 and is then formatted to two
            // decimals by formatDecimal. A null money falls back to "0.00".
            viewBinding.keepingMoneyTv.text = "工钱 ¥${ workInfo.money?.let {
                it.divide(BigDecimal(100)).formatDecimal(2)
            } ?: "0.00" }"
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is WorkDetailHeadItem && other.workInfo.personId == workInfo.personId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is WorkDetailHeadItem && other.workInfo == workInfo
    }
}

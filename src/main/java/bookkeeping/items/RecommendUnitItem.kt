/*
 * Shows one recommended unit as a selectable text row. The selected flag sets both the view's
 * selected state and one of two fixed text colors. A throttled click hands the unit string and the
 * row position to the owner's onClick.
 */
package bookkeeping.items

import android.graphics.Color
import android.view.View
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemTallyRecommendUnitBinding
import cn.obbenix.book_keeping.pojo.RecommendUnit
import com.xwray.groupie.databinding.BindableItem

class RecommendUnitItem(
    val item: RecommendUnit,
    val onClick: (String, Int) -> Unit
) : BindableItem<ItemTallyRecommendUnitBinding>() {

    override fun bind(binding: ItemTallyRecommendUnitBinding, position: Int) {
        binding.textView.text = item.unit
        binding.textView.isSelected = item.isSelected
        binding.textView.setTextColor(if (item.isSelected) Color.parseColor("#08A86D") else Color.parseColor("#1d2129"))
        // The position is captured when the row is bound, so the callback gets the index from the
        // latest bind of this view.
        binding.root.setThrottledClickListenerSeconds { onItemClick(this, position, it) }
    }

    override fun getLayout(): Int {
        return R.layout.item_tally_recommend_unit
    }

    private companion object {
        fun onItemClick(item: RecommendUnitItem, position: Int, view: View) {
            item.onClick(item.item.unit, position)
        }
    }
}

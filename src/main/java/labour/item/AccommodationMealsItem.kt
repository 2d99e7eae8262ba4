/*
 * Groupie list row that shows one LabourEnum option as text with a checked or unchecked radio
 * icon, and reports taps through a no-argument callback. The row only reads data.isSelected and
 * never changes it, so whoever owns the callback must update the data and rebind the row.
 */
package labour.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemAccommodationMealsTypeBinding
import cn.obbenix.labour.pojo.LabourEnum
import com.xwray.groupie.databinding.BindableItem

/**
 * 住宿包吃数据
 */
class AccommodationMealsItem(
    val data: LabourEnum,
    private val callBack: () -> Unit
) :
    BindableItem<ItemAccommodationMealsTypeBinding>() {

    override fun getLayout(): Int = R.layout.item_accommodation_meals_type

    override fun bind(viewBinding: ItemAccommodationMealsTypeBinding, position: Int) {
        viewBinding.tv.setText(data.message)
        // A null isSelected counts as unselected.
        viewBinding.iconImage.setImageResource(if (data.isSelected == true) R.drawable.ic_adio_checkbox_select else R.drawable.ic_adio_checkbox_unselect)
        // The tap goes through the throttled click helper instead of a plain click listener.
        viewBinding.root.setThrottledClickListenerSeconds {
            callBack.invoke()
        }
    }
}

/*
 * Groupie row for one entry of a letter bar: it gives the bar a fixed size, shows an arrow or the
 * letter depending on position, and reports taps through callBack.
 */
package labour.item

import android.widget.LinearLayout
import app.ext.dpToPx
import app.ext.setMargins
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemLetterBarBinding

class LetterBarItem(
    val data: String,
    val callBack: () -> Unit
) : BindableItem<ItemLetterBarBinding>() {
    override fun getLayout(): Int = R.layout.item_letter_bar


    override fun bind(viewBinding: ItemLetterBarBinding, position: Int) {
        // the first entry shows an arrow instead of a letter
        viewBinding.arrowUpwardImage.setVisibleOrGone(position == 0)
        viewBinding.nameTv.setVisibleOrGone(position != 0)
        viewBinding.nameTv.text = data

        // The callback takes no argument, so the caller must capture which letter this item stands
        // for when building it.
        viewBinding.root.setThrottledClickListenerSeconds {
            callBack()
        }

        // New params on every bind fix the bar at 24 by 17 dp, converted to pixels with the app
        // context and truncated by toInt.
        viewBinding.barLayout.layoutParams =
            LinearLayout.LayoutParams(
                24.dpToPx(BaseApp.appContext()).toInt(),
                17.dpToPx(BaseApp.appContext()).toInt()
            )
        // Only position 0 gets a 4 dp bottom margin; every other entry has all margins set to
        // zero.
        if (position == 0) {
            viewBinding.barLayout.setMargins(
                0,
                0,
                0,
                4.dpToPx(BaseApp.appContext()).toInt()
            )
        } else {
            viewBinding.barLayout.setMargins(0, 0, 0, 0)
        }
    }
}

/*
 * Shows one label and value line of a payment result as a Groupie item, applying a configurable
 * bottom margin to its content on every bind.
 */
package pay.item

import android.view.ViewGroup
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayItemResultBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.pay2.ResultKeyValue

class ResultItem(
    val result: ResultKeyValue,
    val bottomSpace: Int = 0.dpToPx(BaseApp.getContext()).toInt()
) : BindableItem<PayItemResultBinding>() {

    override fun bind(viewBinding: PayItemResultBinding, position: Int) {
        viewBinding.labelText.text = result.key
        viewBinding.valueText.text = result.value
        // 底部间距
        val params = viewBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is set on every bind because a recycled view may still carry another item's
        // margin; assigning layoutParams back makes the view pick up the change.
        params.bottomMargin = bottomSpace
        viewBinding.contentLayout.layoutParams = params
    }

    override fun getLayout(): Int {
        return R.layout.pay_item_result
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ResultItem && other.result.key == result.key
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ResultItem && other.result == result
    }
}

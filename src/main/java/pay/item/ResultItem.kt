package pay.item

import android.view.ViewGroup
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayItemResultBinding
import dn.e
import en.a_2
import pay.model.ResultEntry

/**
 * bottomSpace defaults to 0 dp converted to pixels, which is 0.
 */
class ResultItem(
    val result: ResultEntry,
    val bottomSpace: Int = 0.dpToPx(BaseApp.getContext()).toInt()
) : a_2<PayItemResultBinding>() {

    override fun w(viewBinding: PayItemResultBinding, position: Int) {
        viewBinding.labelText.text = result.label
        viewBinding.valueText.text = result.value
        // 底部间距
        val params = viewBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Set on every bind so a margin never carries over from an earlier binding of the same
        // view. Reassigning layoutParams applies the change.
        params.bottomMargin = bottomSpace
        viewBinding.contentLayout.layoutParams = params
    }

    override fun k(): Int {
        return R.layout.pay_item_result
    }

    override fun o(other: e<*>): Boolean {
        // Matched by label alone, so two entries with one label count as the same.
        return other is ResultItem && other.result.label == result.label
    }

    override fun s(other: e<*>): Boolean {
        return other is ResultItem && other.result == result
    }
}

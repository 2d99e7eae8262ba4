/*
 * Renders the header row of a payment result list as a Groupie data-binding item, showing the
 * amount and switching between a pending indicator and a success or failure icon according to the
 * type code. During list diffing, isSameAs matches rows by type and payment id, and
 * hasSameContentAs then decides whether a matched row must be bound again.
 */
package pay.item

import app.ext.formatDecimal
import app.ext.gone
import app.ext.makeVisible
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayItemResultHeaderBinding
import cn.obbenix.pay.pojo.PayResult
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ResultHeaderItem(
    val type: Int,
    val payResult: PayResult
) : BindableItem<PayItemResultHeaderBinding>() {

    override fun bind(viewBinding: PayItemResultHeaderBinding, position: Int) {
        val amount = payResult.amount
        viewBinding.amountText.text = " ${amount?.formatDecimal()}"
        // 1: 等待结果, 2: 成功, 3: 失败
        when (type) {
            // Any type other than 1, 2 or 3 matches no branch, so the views keep whatever text and
            // visibility the layout or an earlier bind left on them.
            1 -> {
                viewBinding.hintText.text = "等待支付结果..."
                viewBinding.resultIcon.gone()
                viewBinding.pending.makeVisible()
                viewBinding.pendingHint.makeVisible()
            }
            2 -> {
                viewBinding.hintText.text = "支付成功"
                viewBinding.pending.gone()
                viewBinding.resultIcon.makeVisible()
                viewBinding.resultIcon.setImageResource(R.drawable.pay_icon_success)
                viewBinding.pendingHint.gone()
            }
            3 -> {
                viewBinding.hintText.text = "支付失败"
                viewBinding.pending.gone()
                viewBinding.resultIcon.makeVisible()
                viewBinding.resultIcon.setImageResource(R.drawable.pay_icon_error)
                viewBinding.pendingHint.gone()
            }
        }
    }

    /**
     * Identity includes type, so the same payment moving from pending (1) to success (2) counts as
     * a different row rather than an updated one.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ResultHeaderItem && other.type == type && other.payResult.id == payResult.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ResultHeaderItem && other.payResult == payResult && other.type == type
    }

    override fun getLayout(): Int {
        return R.layout.pay_item_result_header
    }
}

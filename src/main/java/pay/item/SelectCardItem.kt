/*
 * Shows one selectable account card in a Groupie list with its account number, and reports the
 * account id through callBack when the row is tapped.
 */
package pay.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayItemSelectCardBinding
import cn.obbenix.pay.pojo.Account
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * 选择卡片 item
 *
 */
class SelectCardItem(val account: Account, val callBack: (accountId: Long) -> Unit) : BindableItem<PayItemSelectCardBinding>() {

    override fun bind(viewBinding: PayItemSelectCardBinding, position: Int) {
        viewBinding.cardNoText.text = account.accountNo
        viewBinding.root.setThrottledClickListenerSeconds {
            // An account whose accountId is null never invokes callBack.
            account.accountId?.let(callBack)
        }
    }

    /**
     * Rows match by accountId alone, while hasSameContentAs compares the whole Account with
     * equals.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is SelectCardItem && other.account.accountId == account.accountId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SelectCardItem && other.account == account
    }

    override fun getLayout(): Int {
        return R.layout.pay_item_select_card
    }
}

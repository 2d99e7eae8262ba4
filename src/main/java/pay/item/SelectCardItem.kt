package pay.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayItemSelectCardBinding
import cn.obbenix.pay.pojo.Account
import dn.e
import en.a_2

/**
 * 选择卡片 item
 *
 */
class SelectCardItem(val account: Account, val callBack: (accountId: Long) -> Unit) : a_2<PayItemSelectCardBinding>() {

    override fun w(viewBinding: PayItemSelectCardBinding, position: Int) {
        viewBinding.cardNoText.text = account.accountNo
        // Passes only accountId to callBack, never the whole Account.
        viewBinding.root.setThrottledClickListenerSeconds {
            callBack.invoke(account.accountId)
        }
    }

    override fun o(other: e<*>): Boolean {
        // Equal when both hold the same accountId, even if other Account fields differ.
        return other is SelectCardItem && other.account.accountId == account.accountId
    }

    override fun s(other: e<*>): Boolean {
        // Stricter than o: requires the whole Account to be equal.
        return other is SelectCardItem && other.account == account
    }

    override fun k(): Int {
        return R.layout.pay_item_select_card
    }
}

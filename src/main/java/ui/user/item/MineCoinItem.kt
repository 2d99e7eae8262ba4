/*
 * Shows a coin count and routes a tap anywhere on the row to creditH5route, with identity and
 * content checks for list diffing.
 */
package ui.user.item

import app.ext.setThrottledClickListenerSeconds
import app.router.AppRouter
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemMineCoinBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class MineCoinItem(private val coin: Long, private val creditH5route: String?) : BindableItem<ItemMineCoinBinding>() {
    override fun getLayout() = R.layout.item_mine_coin

    override fun bind(viewBinding: ItemMineCoinBinding, position: Int) {
        viewBinding.firstTextView.text = coin.toString()
        viewBinding.root.setThrottledClickListenerSeconds {
            // A null creditH5route is passed as an empty string, and navigation is still
            // attempted.
            AppRouter.get().navigateFromContext(it.context, creditH5route ?: "")
        }
    }

    /**
     * isSameAs compares coin only; hasSameContentAs also compares creditH5route.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        // Because coin is the identity key, a count going from 10 to 12 is diffed as one item
        // removed and another added, not as one changed item.
        return other is MineCoinItem && other.coin == coin
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is MineCoinItem && other.coin == coin && other.creditH5route == creditH5route
    }
}

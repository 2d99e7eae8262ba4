/*
 * Renders one recent-login entry as a data-bound Groupie row with avatar, name and phone, and
 * passes the row's phone to the view model when the row is tapped. When Groupie compares lists,
 * rows with the same phone count as the same item. Such a row is redrawn only when its bean is not
 * equal to the new one.
 */
package app.login.history

import android.view.View
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.ItemLoginHistoryBinding
import cn.obbenix.app.login.models.LoginHistoryBean
import cn.obbenix.app.login.models.LoginHistoryViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * 最近登录用户实体
 */
class LoginHistoryItem(
    private val item: LoginHistoryBean,
    private val viewModel: LoginHistoryViewModel
) : BindableItem<ItemLoginHistoryBinding>() {

    override fun getLayout(): Int = R.layout.item_login_history

    override fun bind(viewBinding: ItemLoginHistoryBinding, position: Int) {
        val headPortrait = item.headPortrait
        if (headPortrait != null) {
            viewBinding.userHeadView.setFace(headPortrait)
        }
        // A null name or phone shows as empty text.
        viewBinding.nameView.text = item.userName ?: ""
        viewBinding.phoneView.text = item.phone ?: ""

        viewBinding.root.setThrottledClickListenerSeconds {
            viewModel.onHistorySelected(item.phone)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other is LoginHistoryItem) && other.item.phone == item.phone
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is LoginHistoryItem) && other.item == item
    }
}

/*
 * Binds a row that holds no data of its own; a click on its root layout calls the supplied
 * callback, and all handling stays with whoever built the item.
 */
package ui.user.item

import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemLoginOutBinding

class LoginOutItem(
    val callBack: () -> Unit,
) : BindableItem<ItemLoginOutBinding>() {

    override fun getLayout() = R.layout.item_login_out

    override fun bind(viewBinding: ItemLoginOutBinding, position: Int) {
        with(viewBinding) {
            rootLayout.setThrottledClickListenerSeconds {
                callBack()
            }
        }
    }

}

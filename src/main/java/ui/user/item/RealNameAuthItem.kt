/*
 * Shows a real-name verification row whose two texts are chosen from three flags on the user, and
 * sends every tap to the login auth route. Identity follows personId while content follows User
 * equality, so list diffing rebinds the same row when a compared user field changes.
 */
package ui.user.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemRealNameAuthBinding
import cn.obbenix.user.pojo.manager.UserSessionManager
import cn.obbenix.user_services.pojo.User
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class RealNameAuthItem(private val user: User) : BindableItem<ItemRealNameAuthBinding>() {
    private val managerLazy = lazy {
        UserSessionManager.instance
    }

    override val layout: Int
        get() = R.layout.item_real_name_auth

    override fun bind(viewBinding: ItemRealNameAuthBinding, position: Int) {
        // Title and hint depend on the user's verification state
        if (!user.isVerified) {
            viewBinding.desc.text = "实名认证"
            viewBinding.realNameAuthTag.text = "认证实名身份，快速招工找活"
        } else {
            // For a verified user, the need-info flag wins over the expired-ID flag. If neither is
            // set, neither text is assigned here.
            if (user.isNeedAuthInfo) {
                viewBinding.desc.text = "信息待完善"
                viewBinding.realNameAuthTag.text = "根据监管要求，需要完善身份信息"
            } else if (user.isExpireByIDcard) {
                viewBinding.desc.text = "证件过期"
                viewBinding.realNameAuthTag.text = "需更新身份信息"
            }
        }

        viewBinding.root.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/login/AuthActivity", viewBinding.root.context) {
                it.A("KEY", "LOGIN")
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is RealNameAuthItem && other.user.personId == user.personId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // A user with the same personId but different field values counts as the same row with
        // changed content, so it is rebound in place rather than replaced.
        return other is RealNameAuthItem && other.user == user
    }
}

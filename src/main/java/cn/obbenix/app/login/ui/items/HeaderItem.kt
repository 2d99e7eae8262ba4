package cn.obbenix.app.login.ui.items

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemIdentityBeHeaderBinding
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel
import com.xwray.groupie.databinding.BindableItem

/** The first row of the role choice: a new identity is created from here. */
class HeaderItem(
    val type: Int,
    val viewModel: ChooseRoleV2ViewModel
) : BindableItem<LoginItemIdentityBeHeaderBinding>() {

    override fun getLayout(): Int = R.layout.login_item_identity_be_header

    override fun bind(viewBinding: LoginItemIdentityBeHeaderBinding, position: Int) {
        viewBinding.headerText.text = "+ 创建新身份"
        viewBinding.root.setThrottledClickListenerSeconds { viewModel.createIdentity() }
    }
}

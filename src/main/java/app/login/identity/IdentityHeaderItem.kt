package app.login.identity

import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemIdentityBeHeaderBinding

import en.a_2

class IdentityHeaderItem(
    val title: String
) : a_2<LoginItemIdentityBeHeaderBinding>() {

    override fun k(): Int = R.layout.login_item_identity_be_header

    /**
     * Only the title is bound. Headers have no click handling.
     */
    override fun w(viewBinding: LoginItemIdentityBeHeaderBinding, position: Int) {
        viewBinding.headerText.text = title
    }
}

/*
 * Binds a list header row that shows the title given at construction, using its own layout
 * separate from the identity cards.
 */
package app.login.identity

import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemIdentityBeHeaderBinding

import com.xwray.groupie.databinding.BindableItem

class IdentityHeaderItem(
    val title: String
) : BindableItem<LoginItemIdentityBeHeaderBinding>() {

    override fun getLayout(): Int = R.layout.login_item_identity_be_header

    override fun bind(viewBinding: LoginItemIdentityBeHeaderBinding, position: Int) {
        viewBinding.headerText.text = title
    }
}

/*
 * Binds the enterprise entry card in the identity list. Each bind sets the texts, drawables, title
 * color, enabled state and visibility. A click either goes to the view model's intercept handling
 * or opens a page through openUniPage.
 */
package app.login.identity

import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemIdentityBeTeamLeaderBinding
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel

import android.graphics.Color
import android.view.View
import com.xwray.groupie.databinding.BindableItem

import app.ext.setThrottledClickListenerSeconds

class EnterpriseIdentityItem(
    val viewModel: ChooseRoleV2ViewModel
) : BindableItem<LoginItemIdentityBeTeamLeaderBinding>() {

    override fun getLayout(): Int = R.layout.login_item_identity_be_team_leader

    override fun bind(viewBinding: LoginItemIdentityBeTeamLeaderBinding, position: Int) {
        viewBinding.nameText.text = "企业入驻"
        viewBinding.tvDesc.text = "适用于有企业资质的单位"
        viewBinding.contentLayout.setBackgroundResource(R.drawable.login_shape_identity_ent_bg)
        viewBinding.btnArrow.setImageResource(R.drawable.login_ic_identity_ent_arrow)
        viewBinding.decorationIcon.setImageResource(R.mipmap.login_ic_identity_ent_bg)
        // These resets matter because this layout is shared with other identity items whose
        // disabled state turns the root off and hides the description and arrow. A recycled view
        // would keep those settings otherwise.
        viewBinding.root.isEnabled = true
        viewBinding.nameText.setTextColor(Color.parseColor("#1D2129"))
        viewBinding.tvDesc.visibility = View.VISIBLE
        viewBinding.btnArrow.visibility = View.VISIBLE

        viewBinding.root.setThrottledClickListenerSeconds { view ->
            if (viewModel.shouldIntercept()) {
                viewModel.handleIntercept(viewBinding.root.context)
            } else {
                viewModel.openUniPage("__UNI__APPID#pages/index/index?type=ent")
            }
        }
    }

}

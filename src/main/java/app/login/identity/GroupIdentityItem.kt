/*
 * Binds the team-group identity card, whose look and click behavior depend on the enable flag
 * given at construction. When enabled, the card shows a title, description and arrow, and a click
 * passes the view model's intercept check before openUniPage. When not enabled, it shows a joined
 * title in a muted color and ignores clicks. Background and decoration drawables are set the same
 * way in both states.
 */
package app.login.identity

import android.graphics.Color

import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemIdentityBeTeamLeaderBinding
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel

import com.xwray.groupie.databinding.BindableItem

import app.ext.gone
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds

class GroupIdentityItem(
    val viewModel: ChooseRoleV2ViewModel,
    val enable: Boolean
) : BindableItem<LoginItemIdentityBeTeamLeaderBinding>() {

    override fun getLayout(): Int = R.layout.login_item_identity_be_team_leader

    override fun bind(viewBinding: LoginItemIdentityBeTeamLeaderBinding, position: Int) {
        if (enable) {
            viewBinding.nameText.text = "综合队伍入驻"
            viewBinding.tvDesc.text = "适用于无企业资质的综合队伍"
            viewBinding.root.isEnabled = true
            viewBinding.nameText.setTextColor(Color.parseColor("#1D2129"))
            viewBinding.tvDesc.makeVisible()
            viewBinding.btnArrow.makeVisible()
            viewBinding.btnArrow.setImageResource(R.drawable.login_ic_identity_ent_arrow)
        } else {
            viewBinding.nameText.text = "已加入综合队伍"
            viewBinding.nameText.setTextColor(Color.parseColor("#A9AEB8"))
            viewBinding.root.isEnabled = false
            viewBinding.tvDesc.gone()
            viewBinding.btnArrow.invisible()
        }

        viewBinding.contentLayout.setBackgroundResource(R.drawable.login_shape_identity_group_bg)
        viewBinding.decorationIcon.setImageResource(R.mipmap.login_ic_identity_group_bg)

        viewBinding.root.setThrottledClickListenerSeconds { view ->
            if (enable) {
                if (viewModel.shouldIntercept()) {
                    viewModel.handleIntercept(viewBinding.root.context)
                } else {
                    viewModel.openUniPage("__UNI__APPID#pages/index/index?type=team")
                }
            }
        }
    }
}

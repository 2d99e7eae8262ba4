/*
 * Binds the project-joining card in the identity list. Each bind restores the enabled, fully
 * visible state of the shared card layout. A click either goes to the view model's intercept
 * handling or navigates to the project search.
 */
package app.login.identity

import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemIdentityBeTeamLeaderBinding
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel

import android.graphics.Color
import android.view.View

import com.xwray.groupie.databinding.BindableItem

import app.ext.setThrottledClickListenerSeconds
import app.router.AppRouter

class ProjectIdentityItem(
    val viewModel: ChooseRoleV2ViewModel
) : BindableItem<LoginItemIdentityBeTeamLeaderBinding>() {

    override fun getLayout(): Int = R.layout.login_item_identity_be_team_leader

    override fun bind(viewBinding: LoginItemIdentityBeTeamLeaderBinding, position: Int) {
        viewBinding.nameText.text = "加入项目"
        viewBinding.tvDesc.text = "输入安监备案号或项目名"
        viewBinding.contentLayout.setBackgroundResource(R.drawable.login_shape_identity_proj_bg)
        viewBinding.btnArrow.setImageResource(R.drawable.login_ic_identity_pro_arrow)
        viewBinding.decorationIcon.setImageResource(R.mipmap.login_ic_identity_pro_bg)
        // Reset because a recycled view may come from a disabled team or group card, which turned
        // the root off and hid the description and arrow.
        viewBinding.root.isEnabled = true
        viewBinding.nameText.setTextColor(Color.parseColor("#1D2129"))
        viewBinding.tvDesc.visibility = View.VISIBLE
        viewBinding.btnArrow.visibility = View.VISIBLE

        viewBinding.root.setThrottledClickListenerSeconds { view ->
            if (viewModel.shouldIntercept()) {
                viewModel.handleIntercept(viewBinding.root.context)
            } else {
                // Unlike the other cards, navigation here goes straight through AppRouter with the
                // root view's context, not through the view model's openUniPage.
                AppRouter.get().navigateFromContext(viewBinding.root.context, "__UNI__APPID#/joinProject/searchList")
            }
        }
    }


}

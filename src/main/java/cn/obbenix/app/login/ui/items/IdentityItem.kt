package cn.obbenix.app.login.ui.items

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemIdentityBeTeamLeaderBinding
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel
import cn.obbenix.app.login.pojo.IdentityInfo
import com.xwray.groupie.databinding.BindableItem

/** One identity of the user (a team or an enterprise); a tap switches to it. */
class IdentityItem(
    val identity: IdentityInfo,
    val viewModel: ChooseRoleV2ViewModel
) : BindableItem<LoginItemIdentityBeTeamLeaderBinding>() {

    override fun getLayout(): Int = R.layout.login_item_identity_be_team_leader

    override fun bind(viewBinding: LoginItemIdentityBeTeamLeaderBinding, position: Int) {
        viewBinding.nameText.text = identity.ouName ?: identity.workspaceName
        val kind = if (identity.isTeamInfo) "班组" else "企业"
        viewBinding.tvDesc.text = when {
            identity.defaultView -> "$kind · 当前身份"
            identity.isPending -> "$kind · ${identity.approveStatusDesc ?: "暂不可切换"}"
            else -> kind
        }
        viewBinding.root.setThrottledClickListenerSeconds { viewModel.switchIdentity(identity) }
    }
}

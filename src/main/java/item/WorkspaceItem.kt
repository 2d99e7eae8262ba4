package item

import android.graphics.Color
import androidx.core.view.isVisible
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import cn.obbenix.home.R
import cn.obbenix.home.databinding.HomeItemChoiceWorkspaceBinding
import cn.obbenix.home.models.SwitchRoleViewModel
import cn.obbenix.home.pojo.AppWorkspace
import com.xwray.groupie.databinding.BindableItem

/**
 * A workspace (project) row of the identity / workspace switch page: its name and enterprise, the
 * default one checked; a tap switches to it, unless the user has no role there.
 */
class WorkspaceItem(
    private val ouId: Long?,
    private val workspace: AppWorkspace,
    private val viewModel: SwitchRoleViewModel,
) : BindableItem<HomeItemChoiceWorkspaceBinding>() {

    override fun getLayout() = R.layout.home_item_choice_workspace

    override fun bind(viewBinding: HomeItemChoiceWorkspaceBinding, position: Int) {
        viewBinding.workspaceName.text = workspace.workspaceName ?: ""
        viewBinding.entName.text = workspace.ouName
        viewBinding.choice.isVisible = workspace.defaultWorkspace
        viewBinding.rootLayout.setBackgroundColor(Color.parseColor(if (workspace.defaultWorkspace) "#0A37C456" else "#ffffff"))
        viewBinding.noPermissionTv.isVisible = !workspace.hasRole
        viewBinding.exitedStateLayout.isVisible = workspace.status != 1
        viewBinding.root.setThrottledClickListener {
            if (workspace.hasRole) viewModel.switchWorkspace(ouId, workspace) else showAppToast("无该组织权限，请联系管理人员！")
        }
    }
}

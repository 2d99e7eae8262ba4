/*
 * Requests a switch to a project workspace through the view model's login service, and passes the
 * isH5 flag along.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.AppWorkspace

class SwitchProjAction(
    private val viewModel: WorkspaceViewModel,
    private val nodeId: Long?,
    private val ouId: Long?,
    private val workspace: AppWorkspace,
    private val isH5: Boolean,
) {
    suspend operator fun invoke(): Int? {
        // Yields null without calling switchOrg when loginService is null, and otherwise returns
        // switchOrg's result.
        return viewModel.loginService?.let {
            it.switchOrg(nodeId, ouId, workspace.workspaceId, isH5)
        }
    }
}

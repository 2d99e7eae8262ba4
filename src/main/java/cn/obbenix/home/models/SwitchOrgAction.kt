/*
 * Asks the view model's login service to switch to the given node, ou and workspace ids.
 */
package cn.obbenix.home.models

class SwitchOrgAction(
    private val viewModel: WorkspaceViewModel,
    private val nodeId: Long?,
    private val ouId: Long?,
    private val workspaceId: Long?,
) {
    suspend operator fun invoke(): Int? {
        // Returns null without calling switchOrg when loginService is null.
        return viewModel.loginService?.let {
            it.switchOrg(nodeId, ouId, workspaceId)
        }
    }
}

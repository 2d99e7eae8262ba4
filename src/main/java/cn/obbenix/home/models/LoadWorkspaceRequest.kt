/*
 * Invokable request that lists workspaces through the view model's home repository, passing the
 * app id, the code and the optional feature id and workspace type unchanged.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.AppWorkspace

internal class LoadWorkspaceRequest(
    private val vm: WorkspaceViewModel,
    private val appId: String,
    private val featureId: Long?,
    private val workspaceType: Int?,
    private val appCode: String
) {
    suspend operator fun invoke(): HttpResponse<List<AppWorkspace>> =
        vm.homeRepository.listWorkspaces(appId, featureId, workspaceType, appCode)
}

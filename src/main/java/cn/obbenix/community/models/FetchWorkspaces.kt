/*
 * Invoking an instance suspends while the view model's repository loads the workspace list, which
 * comes back wrapped in an HttpResponse.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.WorkspaceBean

class FetchWorkspaces(
    private val model: PublishCommunityViewModel,
) {

    suspend operator fun invoke(): HttpResponse<List<WorkspaceBean>> =
        model.repository.getWorkspaces()
}

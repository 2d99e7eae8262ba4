/*
 * Fetches team info for a fixed project team id and operating user id through the view model's
 * repository, posting no side effects.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume_services.pojo.TeamInfo

class TeamInfoFetcher(
    private val viewModel: WorkDetailViewModel,
    private val projectTeamId: String,
    private val operatingUserId: Long
) {

    suspend fun fetch(): HttpResponse<TeamInfo> {
        return viewModel.repository.getTeamInfo(projectTeamId, operatingUserId)
    }
}

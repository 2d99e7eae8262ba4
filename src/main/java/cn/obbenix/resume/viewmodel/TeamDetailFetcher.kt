/*
 * Fetches a team's detail for a worker and workspace from the repository, throwing at !! when the
 * repository returns null.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume.pojo.TeamDetailBean

internal suspend fun TeamDetailFetcher(
    model: WorkDetailViewModel,
    workerId: Long,
    teamId: Long,
    workspaceId: Long,
): HttpResponse<TeamDetailBean> {
    return model.resumeRepository.getTeamDetail(workerId, teamId, workspaceId)!!
}

/*
 * Exposes the repository's project-permission request as a no-argument suspend function with its
 * project, work and team ids fixed up front.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v2.pojo.ProjPermissionWrap

class FetchProjectPermission(
    private val viewModel: TeamWorkerViewModel,
    private val projectId: Long,
    private val workId: Long,
    private val teamId: Long,
) : suspend () -> HttpResponse<ProjPermissionWrap> {
    override suspend fun invoke(): HttpResponse<ProjPermissionWrap> {
        return viewModel.repository.getProjectPermission(
            projectId,
            workId,
            teamId
        )
    }
}

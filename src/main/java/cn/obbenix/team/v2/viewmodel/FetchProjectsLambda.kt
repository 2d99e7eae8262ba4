/*
 * Wraps the repository's leader-project request for one team and worker, so the request can be run
 * later as a plain suspend call.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v2.pojo.ProjectBean

internal class FetchProjectsLambda(
    private val model: TeamWorkerViewModel,
    private val teamId: Long,
    private val workerId: Long
) {
    suspend operator fun invoke(): HttpResponse<List<ProjectBean>> {
        return model.repository.getLeaderProjects(teamId, workerId)
    }
}

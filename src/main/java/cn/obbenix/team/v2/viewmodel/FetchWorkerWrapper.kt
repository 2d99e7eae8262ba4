/*
 * Binds a teamId to the view model's repository, so each invocation requests that team's workers
 * once and returns the raw HttpResponse.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper

class FetchWorkerWrapper(private val viewModel: WorkerManagerViewModel, private val teamId: Long) {

    suspend operator fun invoke(): HttpResponse<TeamWorkerWrapper> {
      return viewModel.teamRepository.getTeamWorkers(teamId)
    }

}

/*
 * Runs a worker search by passing the team id and search key to the view model's team repository
 * and returning its HTTP response unchanged.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper

class WorkerSearchRequest(
    private val viewModel: WorkerManagerViewModel,
    private val teamId: Long,
    private val searchKey: String
) {
    suspend fun invoke(): HttpResponse<TeamWorkerWrapper> {
        return viewModel.teamRepository.searchWorkers(teamId, searchKey)
    }

}

/*
 * Passes params unchanged to the view model's repository.saveLeaderResource and returns its
 * result.
 */
package cn.obbenix.team.v2.viewmodel

internal suspend fun TeamWorkerViewModel.FetchWorkersRequest(params: Map<String, Any>) =
    repository.saveLeaderResource(params)

package cn.obbenix.team.v2.viewmodel

import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

private suspend fun Syntax<TeamWorkerState, TeamActionEvent>.ObserveWorkersBlock(
    model: TeamWorkerViewModel,
    workId: Long,
    teamId: Long,
    add: Int,
    projectIds: Int,
    opId: Long?
) {
    // Upstream failures go to WorkerUpdateErrorHandler; catch does not cover exceptions thrown
    // downstream by WorkerFlowCollector.
    requestFlow(
        WorkerUpdateRequest(this, workId, teamId, add, projectIds, opId, model)
    ).catch(WorkerUpdateErrorHandler(this))
        .collect(WorkerFlowCollector(this))
}

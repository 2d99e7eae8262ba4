/*
 * Runs one worker update in an Orbit intent by building a flow from WorkerUpdateRequest's invoke.
 * Failures go to WorkerUpdateErrorHandler, and each emitted value posts SaveProjectState(0)
 * through WorkerFlowCollector.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

internal suspend fun Syntax<TeamWorkerState, TeamActionEvent>.ObserveWorkersBlock(
    model: TeamWorkerViewModel,
    workId: Long,
    teamId: Long,
    add: Int,
    projectIds: Int,
    opId: Long?
) {
    // Because catch sits before collect, it only sees failures from the request flow and not
    // failures thrown inside the collector.
    requestFlow(
        TeamWorkerViewModel.WorkerUpdateRequest(this, workId, teamId, add, projectIds, opId, model)::invoke
    ).catch(TeamWorkerViewModel.WorkerUpdateErrorHandler(this)::invoke)
        .collect(WorkerFlowCollector(this))
}

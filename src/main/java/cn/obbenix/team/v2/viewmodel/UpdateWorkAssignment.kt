/*
 * Changes the work assignment of the given workers by posting ShowLoading, then running
 * UpdateWorkAssignmentRequest as an HTTP response flow. Failures go to
 * UpdateWorkAssignmentErrorHandler, and results go to UpdateWorkAssignmentCollector together with
 * the type.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class UpdateWorkAssignment(
    private val projectId: Long?,
    private val teamId: Long?,
    private val workIds: IntArray,
    private val type: Int?,
    private val opId: Long?,
    private val viewModel: WorkerManagerViewModel
) {
    suspend operator fun invoke(context: Syntax<WorkerManagerState, TeamWorkerEffect>) {
        context.postSideEffect(TeamWorkerEffect.ShowLoading())
        // The request object is built on each call and passed as a function reference, so the flow
        // runs it only when collected.
        httpResponseFlow(UpdateWorkAssignmentRequest(projectId, teamId, workIds, type, opId, viewModel)::invoke)
            .catch { UpdateWorkAssignmentErrorHandler(context).handleError(it) }
            .collect( UpdateWorkAssignmentCollector(context, type) )
    }
}

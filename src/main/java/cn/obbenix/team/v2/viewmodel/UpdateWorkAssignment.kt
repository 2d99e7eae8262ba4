package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.services.flowex.toFlow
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
    /**
     * Shows loading first, then runs the request; failures go to the error handler and each mapped
     * result to the collector, which also receives the permission type.
     */
    suspend operator fun invoke(context: Syntax<WorkerManagerState, TeamWorkerEffect>) {
        context.postSideEffect(TeamWorkerEffect.ShowLoading())
        toFlow {
            viewModel.teamRepository.updateWorkAssignment(
                projectId = projectId,
                teamId = teamId,
                workIds = workIds,
                permissionType = type,
                opId = opId
            ).transData { viewModel.mapper.teamMemberRefresh2Base(it) }
        }
            .catch( UpdateWorkAssignmentErrorHandler(context).handle() )
            .collect( UpdateWorkAssignmentCollector(context, type) )
    }
}

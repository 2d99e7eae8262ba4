/*
 * Runs worker removal inside an Orbit intent. ShowLoading is posted first, and RemoveWorkerRequest
 * is wrapped in httpResponseFlow. Any upstream exception goes to RemoveWorkerErrorHandler, and
 * each emitted entity goes to RemoveWorkerCollector.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

/**
 * DESC   :移除工人
 */
class RemoveWorkerIntent(
    private val workerId: Long,
    private val teamId: Long,
    private val opId: Long,
    private val organizationalNodeUserId: Long,
    private val viewModel: WorkerManagerViewModel,
) {

    suspend fun Syntax<WorkerManagerState, TeamWorkerEffect>.invoke() {
        postSideEffect(TeamWorkerEffect.ShowLoading())
        val errorHandler = RemoveWorkerErrorHandler(this)
        // catch sits before collect, so it only handles failures from the request flow, not
        // exceptions thrown inside the collector.
        httpResponseFlow { RemoveWorkerRequest(workerId, teamId, opId, organizationalNodeUserId, viewModel).invoke() }
            .catch { e -> errorHandler.handleError(e) }
            .collect(RemoveWorkerCollector(this))
    }

}

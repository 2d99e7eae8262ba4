/*
 * Loads task orders for one worker, team and date: it posts ShowLoading, wraps getTaskOrders in a
 * flow, and routes failures to taskOrderErrorHandler and results to a TaskOrderCollector, both
 * bound to the same intent.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import app.resume.state.WorkEvent.ShowLoading

class WorkDetailLoader(
    private val viewModel: WorkDetailViewModel,
    private val workerId: Long,
    private val teamId: Long,
    private val queryDate: Long
) {

    suspend fun load(intent: Syntax<WorkDetailState, WorkEvent>) {
        intent.postSideEffect(ShowLoading())
        // teamId is sent under the key platTeamId.
        val params = mapOf(
            "workerId" to workerId,
            "platTeamId" to teamId,
            "queryDate" to queryDate,
        )
        httpResponseFlow { viewModel.getTaskOrders(params) }
            .catch(taskOrderErrorHandler(intent))
            .collect(TaskOrderCollector(intent))
    }
}

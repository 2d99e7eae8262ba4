/*
 * Loads a worker's schedules for one team and month and writes them into WorkDetailState. The
 * parameters reach the repository through httpResponseFlow. Each delivered list, even a null one,
 * goes to ScheduleCollector, which hides loading and reduces the state. ErrorResponse failures go
 * to ScheduleErrorHandler, which shows them as a toast.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.ScheduleBean
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

internal suspend fun LoadScheduleIntent(
    model: WorkDetailViewModel,
    syntax: Syntax<WorkDetailState, WorkEvent>,
    teamId: Long,
    workerId: Long,
    year: Int,
    month: Int,
) {
    // teamId is sent under the key platTeamId and workerId under identityId; year and month keep
    // their own names.
    val params = mapOf(
        "platTeamId" to teamId,
        "identityId" to workerId,
        "year" to year,
        "month" to month
    )
    val fetcher = suspend { model.resumeRepository.getSchedules(params)!! }
    val collect = ScheduleCollector(syntax)
    httpResponseFlow(fetcher)
        .catch { ScheduleErrorHandler(syntax, it) }
        .collect(collect)
}

private class ScheduleCollector(
    private val syntax: Syntax<WorkDetailState, WorkEvent>,
) : FlowCollector<List<ScheduleBean>?> {
    override suspend fun emit(value: List<ScheduleBean>?) {
        collectSchedules(value)
    }

    private suspend fun collectSchedules(schedules: List<ScheduleBean>?) {
        // A null list and a present one post different HiddenLoading arguments, 1 and 0; an empty
        // list counts as present.
        if (schedules == null) {
            syntax.postSideEffect(WorkEvent.HiddenLoading(1))
        } else {
            syntax.postSideEffect(WorkEvent.HiddenLoading(0))
        }
        // Runs after the side effect and stores null as well, so a null response replaces any
        // earlier scheduleList with null.
        syntax.reduce { state.reduceSchedules(schedules) }
    }

    private fun WorkDetailState.reduceSchedules(value: List<ScheduleBean>?): WorkDetailState {
        // the first state field is set to 1 together with the schedule list
        return copy(1, scheduleList = value)
    }
}


private suspend fun ScheduleErrorHandler(
    syntax: Syntax<WorkDetailState, WorkEvent>,
    throwable: Throwable,
) {
    // Other throwables post nothing, so neither a toast nor a HiddenLoading follows them.
    if (throwable is ErrorResponse) {
        syntax.postSideEffect(WorkEvent.Toast(throwable.message ?: ""))
        syntax.postSideEffect(WorkEvent.HiddenLoading(2))
    }
}

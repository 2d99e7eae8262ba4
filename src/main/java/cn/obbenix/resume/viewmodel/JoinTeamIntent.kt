/*
 * Joins a team through the repository and reports the outcome as side effects. Loading is shown
 * first. The collector then posts a successful join, or the error handler hides loading and, for
 * an ErrorResponse, posts a failed join with the server message.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

internal suspend fun JoinTeamIntent(
    model: WorkDetailViewModel,
    syntax: Syntax<WorkDetailState, WorkEvent>,
    teamId: String,
    joinType: Long
) {
    // Posted before the request so each later path can pair it with a HiddenLoading.
    syntax.postSideEffect(WorkEvent.ShowLoading())
    val params = mapOf("teamId" to teamId, "joinType" to joinType)
    // The !! throws when the repository returns null; the fetcher is handed to httpResponseFlow
    // rather than called here.
    val fetcher = suspend { model.resumeRepository.joinTeam(params)!! }
    val collect = JoinTeamCollector(syntax)
    httpResponseFlow(fetcher)
        .catch { JoinTeamErrorHandler(syntax, it) }
        .collect(collect)
}

private suspend fun JoinTeamErrorHandler(
    syntax: Syntax<WorkDetailState, WorkEvent>,
    error: Throwable
) {
    // Loading is hidden for any caught error, but JoinSuccess(false, …) is posted only for an
    // ErrorResponse, with a null message turned into an empty string.
    syntax.postSideEffect(WorkEvent.HiddenLoading(2))
    if (error is ErrorResponse) {
        syntax.postSideEffect(WorkEvent.JoinSuccess(false, error.message ?: ""))
    }
}

private class JoinTeamCollector(private val syntax: Syntax<WorkDetailState, WorkEvent>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onJoinResult(value)
    }

    private suspend fun onJoinResult(data: Boolean) {
        syntax.postSideEffect(WorkEvent.HiddenLoading())
        syntax.postSideEffect(WorkEvent.JoinSuccess(true, "申请成功"))
    }
}

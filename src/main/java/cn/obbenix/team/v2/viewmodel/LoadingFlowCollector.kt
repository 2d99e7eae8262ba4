/*
 * Ignores each emitted value and posts HiddenLoading(2) and then LeavePlatTeamSuccess, once for
 * every emission.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadingFlowCollector<T>(
    private val syntax: Syntax<TeamWorkerState, TeamActionEvent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        syntax.postSideEffect(TeamActionEvent.HiddenLoading(2))
        syntax.postSideEffect(TeamActionEvent.LeavePlatTeamSuccess)
    }
}

/*
 * Flow collector that turns each emitted value into a loading side effect: a null posts
 * HiddenLoading(1), and any other value posts HiddenLoading(0).
 */
package cn.obbenix.team.v2.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

internal class NullableResultCollector<T>(private val syntax: Syntax<TeamWorkerState, TeamActionEvent>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value == null) {
            syntax.postSideEffect(TeamActionEvent.HiddenLoading(1))
            // Returning here keeps a null emission from also posting HiddenLoading(0).
            return
        }
        syntax.postSideEffect(TeamActionEvent.HiddenLoading(0))
    }
}

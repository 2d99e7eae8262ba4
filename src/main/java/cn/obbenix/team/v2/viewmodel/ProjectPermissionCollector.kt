/*
 * Collects project permission values from a flow and turns each one into view state. For every
 * value it first posts a loading side effect whose code depends on whether the value is null. It
 * then reduces the state to hold that value.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.team.v2.pojo.ProjPermissionWrap
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class ProjectPermissionCollector(
    private val intent: Syntax<TeamWorkerState, TeamActionEvent>
) : FlowCollector<ProjPermissionWrap?> {
    override suspend fun emit(projPermissionWrap: ProjPermissionWrap?) =
        storeProjPermission(projPermissionWrap)

    private suspend fun storeProjPermission(wrap: ProjPermissionWrap?) {
        if (null == wrap) {
            intent.postSideEffect(TeamActionEvent.HiddenLoading(1))
        } else {
            intent.postSideEffect(TeamActionEvent.HiddenLoading(0))
        }
        // This runs for null too, so a null emission clears any project permission stored earlier.
        intent.reduce { reduceProjPermission(wrap, this) }
    }

    private fun reduceProjPermission(
        wrap: ProjPermissionWrap?,
        intent: IntentContext<TeamWorkerState>
    ): TeamWorkerState {
        // Type is set to 1 on every emission, whether or not a value arrived.
        return intent.state.copy(
            type = 1,
            projPermission = wrap
        )
    }
}

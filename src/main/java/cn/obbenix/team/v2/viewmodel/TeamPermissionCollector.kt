/*
 * Collects team permission values from a flow and writes each into view state. For every value it
 * first posts a loading side effect, using code 1 for null and 0 otherwise. It then reduces the
 * state to store the value.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.team.v2.pojo.TeamPermission
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class TeamPermissionCollector(
    private val intent: Syntax<TeamWorkerState, TeamActionEvent>
) : FlowCollector<TeamPermission?> {
    override suspend fun emit(teamPermission: TeamPermission?) = storeTeamPermission(teamPermission)

    private suspend fun storeTeamPermission(wrapPermission: TeamPermission?) {
        if (null == wrapPermission) {
            intent.postSideEffect(TeamActionEvent.HiddenLoading(1))
        } else {
            intent.postSideEffect(TeamActionEvent.HiddenLoading(0))
        }
        // The reduce runs even for null, so a null emission replaces any team permission stored
        // earlier.
        intent.reduce { reduceTeamPermission(wrapPermission, this) }
    }

    private fun reduceTeamPermission(
        permission: TeamPermission?,
        reduce: IntentContext<TeamWorkerState>
    ): TeamWorkerState {
        // Type is set to 1 on every emission, whether or not a permission arrived.
        return reduce.state.copy(
            type = 1,
            teamPermission = permission
        )
    }
}

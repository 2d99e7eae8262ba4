/*
 * Handles failures from the team permission flow by showing server error messages and posting a
 * loading side effect.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.team.v2.pojo.TeamPermission
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class TeamPermissionErrorHandler(
    private val intent: Syntax<TeamWorkerState, TeamActionEvent>
    ) {
    suspend operator fun invoke(flowCollector: FlowCollector<TeamPermission?>, e: Throwable) {
        // Only an ErrorResponse posts side effects; any other Throwable leaves no toast and no
        // loading change here.
        if (e is ErrorResponse) {
            // A null message is sent as empty toast text before the loading side effect with code
            // 2.
            intent.postSideEffect(TeamActionEvent.Toast2(e.message ?: ""))
            intent.postSideEffect(TeamActionEvent.HiddenLoading(2))
        }
    }
}

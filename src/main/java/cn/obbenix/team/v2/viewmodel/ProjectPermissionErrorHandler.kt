/*
 * Handles failures from the project permission flow by showing server error messages and posting a
 * loading side effect.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.team.v2.pojo.ProjPermissionWrap
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ProjectPermissionErrorHandler(
    private val intent: Syntax<TeamWorkerState, TeamActionEvent>
) {
    suspend operator fun invoke(flowCollector: FlowCollector<ProjPermissionWrap?>, e: Throwable) {
        // Only an ErrorResponse posts side effects; any other Throwable leaves no toast and no
        // loading change here.
        if (e is ErrorResponse) {
            // A null message is sent as empty toast text.
            intent.postSideEffect(TeamActionEvent.Toast2(e.message ?: ""))
            intent.postSideEffect(TeamActionEvent.HiddenLoading(2))
        }
    }
}

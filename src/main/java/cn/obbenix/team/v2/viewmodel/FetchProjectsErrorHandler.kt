/*
 * Handles a failed project fetch: when the throwable is an ErrorResponse, its message is toasted
 * and loading is hidden, and any other throwable is ignored with no side effect.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.team.v2.pojo.ProjectBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class FetchProjectsErrorHandler(
    private val syntax: Syntax<TeamWorkerState, TeamActionEvent>
) {
    suspend operator fun invoke(collector: FlowCollector<List<ProjectBean>>, e: Throwable) {
        (e as? ErrorResponse)?.let {
            // A null message still posts a toast, with empty text.
            syntax.postSideEffect(TeamActionEvent.Toast2(it.message.orEmpty()))
            syntax.postSideEffect(TeamActionEvent.HiddenLoading(2))
        }
    }
}

/*
 * Reports a failed team-detail load to the screen through side effects, using HiddenLoading(2) as
 * the hide code.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.TeamDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class TeamDetailErrorHandler(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) {
    /**
     * Every failure sends a hide-loading event; an ErrorResponse is toasted first.
     */
    suspend operator fun invoke(flow: FlowCollector<TeamDetailBean?>, e: Throwable) {
        if (e is ErrorResponse) {
            // The toast goes out before the hide event, and a null message is sent as an empty
            // string.
            intent.postSideEffect(WorkEvent.Toast(e.message ?: ""))
        }
        intent.postSideEffect(WorkEvent.HiddenLoading(2))
    }
}

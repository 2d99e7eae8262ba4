/*
 * Ends a failed delete check: loading is hidden for any Throwable, but only an ErrorResponse
 * produces a toast, with its message or an empty string when the message is null.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteTeamCheckErrorHandler(
    private val intent: Syntax<TeamResumeState, DissolveState>,
) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(DissolveState.HiddenLoading())
        if (e is ErrorResponse) {
            intent.postSideEffect(DissolveState.Toast(e.message ?: "", 0))
        }
    }
}

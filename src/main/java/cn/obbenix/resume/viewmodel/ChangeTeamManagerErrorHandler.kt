/*
 * Maps a failed change-manager call to side effects. Loading is hidden first for every Throwable,
 * and then an ErrorResponse is reported through either the change-manager effect or a toast,
 * chosen by its code.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import org.orbitmvi.orbit.syntax.Syntax

internal class ChangeTeamManagerErrorHandler(
    private val intent: Syntax<TeamResumeState, DissolveState>,
) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(DissolveState.HiddenLoading())
        // Any other Throwable only hides the loading indicator, and nothing further is shown.
        if (e is ErrorResponse) {
            when (e.code) {
                // Error code 3002 is reported through the change-manager effect instead of a toast
                3002 -> intent.postSideEffect(
                    DissolveState.ChangeTeamManagerEffect(success = false, e.message ?: "")
                )

                else -> {
                    intent.postSideEffect(
                        DissolveState.Toast(e.message ?: "", 0)
                    )
                }
            }
        }
    }
}

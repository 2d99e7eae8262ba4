/*
 * Handles a failed worker-removal request. Loading is hidden for every throwable, and only an
 * ErrorResponse adds a Toast2 message. Any other throwable ends here without a message.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

class RemoveWorkerErrorHandler(
    private val intent: Syntax<WorkerManagerState, TeamWorkerEffect>
) {

    suspend fun handleError(e: Throwable) {
        intent.postSideEffect(TeamWorkerEffect.HiddenLoading())
        if (e is ErrorResponse) {
            intent.postSideEffect(TeamWorkerEffect.Toast2(e.message ?: ""))
        }
    }

}

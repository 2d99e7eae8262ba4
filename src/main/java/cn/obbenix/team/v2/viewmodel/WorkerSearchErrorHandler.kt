/*
 * Turns a failed worker search into a toast: only ErrorResponse posts Toast2, with empty text for
 * a null message, and other throwables are ignored.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

class WorkerSearchErrorHandler(
    private val context: Syntax<WorkerManagerState, TeamWorkerEffect>
) {
    suspend fun handle(e: Throwable) {
        if (e is ErrorResponse) {
            context.postSideEffect(TeamWorkerEffect.Toast2(e.message ?: ""))
        }
    }
}

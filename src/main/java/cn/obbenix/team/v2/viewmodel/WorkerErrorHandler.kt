/*
 * Handles a Throwable from the worker-loading flow by posting Orbit side effects for server errors
 * and only logging JSON parse failures.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class WorkerErrorHandler(
    private val syntax: Syntax<WorkerManagerState, TeamWorkerEffect>
) {
    suspend operator fun invoke(collector: FlowCollector<TeamWorkerWrapper?>, error: Throwable) {
        // An ErrorResponse posts a toast, which is empty if message is null, then LoadState(2). A
        // JsonSyntaxException prints its stack trace, and any other error posts nothing.
        when (error) {
            is ErrorResponse -> {
                syntax.postSideEffect(TeamWorkerEffect.Toast2(error.message ?: ""))
                syntax.postSideEffect(TeamWorkerEffect.LoadState(2))
            }

            is JsonSyntaxException -> error.printStackTrace()
            else -> {}
        }
    }
}

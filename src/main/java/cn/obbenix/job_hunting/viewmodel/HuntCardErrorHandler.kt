/*
 * Reports a failed hunt-card save as Orbit side effects: status 2 for any throwable, plus the
 * message when it is an ErrorResponse.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import intent.HuntCardIntent
import intent.WorkerCardState
import org.orbitmvi.orbit.syntax.Syntax

class HuntCardErrorHandler(
    private val context: Syntax<WorkerCardState, HuntCardIntent>
) {
    suspend operator fun invoke(e: Throwable) {
        context.postSideEffect(HuntCardIntent.SetStatus(2))
        if (e is ErrorResponse) {
            // A null message is posted as an empty string.
            context.postSideEffect(HuntCardIntent.ShowError(e.message.orEmpty()))
        }
    }
}

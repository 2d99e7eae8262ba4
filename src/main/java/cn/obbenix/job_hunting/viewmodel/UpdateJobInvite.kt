/*
 * Sets jobInvite on a copy of the detail's button state and reduces a detail copy that carries it,
 * keeping the coordinates.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.JobDetailsIntent
import intent.JobDetailsState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 更新岗位邀请
 */
class UpdateJobInvite(private val type: String) :
    suspend (Syntax<JobDetailsState, JobDetailsIntent>) -> Unit {

    override suspend fun invoke(intent: Syntax<JobDetailsState, JobDetailsIntent>) {
        intent.reduce {
            // A null detail or a null button state gives null here, so the new detail gets no
            // button state.
            val buttonState = state.detail?.buttonState?.copy()?.also { btnState ->
                btnState.jobInvite = type
            }
            state.copyWith(
                state.detail?.copy()?.also {
                    it.buttonState = buttonState
                }, state.latitude, state.longitude
            )
        }
    }
}

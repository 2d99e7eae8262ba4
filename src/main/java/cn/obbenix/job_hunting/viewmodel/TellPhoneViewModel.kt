/*
 * Sends a contact request and reports the outcome only as side effects, leaving state at its
 * initial value. Each startContact call first posts Reset, then turns the repository call into a
 * flow. A failure of type ErrorResponse posts its message, or an empty string if the message is
 * null, then Status(2). Each emitted result posts Status() and then Success. checkBusinessId is
 * fixed per instance and passed with every call.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import intent.TellPhoneEffect
import intent.TellPhoneState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class TellPhoneViewModel(private val checkBusinessId: Boolean) : BaseViewModel(),
    ContainerHost<TellPhoneState, TellPhoneEffect> {
    override val container = container<TellPhoneState, TellPhoneEffect>(initialState = TellPhoneState())

    private val repository by lazy { JobHuntingRepository() }

    fun startContact(contactedId: Long? = null, huntCardId: Long? = null, jobId: Long? = null): Job =
        intent {
            postSideEffect(TellPhoneEffect.Reset())
            httpResponseFlow { repository.contact(contactedId, huntCardId, jobId, checkBusinessId) }
                .catch { error ->
                    if (error is ErrorResponse) {
                        postSideEffect(TellPhoneEffect.ShowError(error.message ?: ""))
                        postSideEffect(TellPhoneEffect.Status(2))
                    }
                }
                .collect {
                    postSideEffect(TellPhoneEffect.Status())
                    postSideEffect(TellPhoneEffect.Success(it))
                }
        }
}

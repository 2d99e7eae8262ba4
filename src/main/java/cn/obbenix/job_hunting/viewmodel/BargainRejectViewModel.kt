/*
 * Submits a bargain rejection through an Orbit container and reports progress only as side
 * effects, never as state changes. rejectBargain posts a submitting signal, optionally screens the
 * supplied words, then sends the rejection. Failures map to error or sensitive-word signals, and
 * both success and failure post a loading signal.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.requestFlow
import exception.SensitiveWordException
import intent.BargainRejectIntent
import intent.BargainRejectState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class BargainRejectViewModel : BaseViewModel(), ContainerHost<BargainRejectState, BargainRejectIntent> {
    private val repository by lazy { JobHuntingRepository() }

    override val container: Container<BargainRejectState, BargainRejectIntent> =
        container(BargainRejectState())

    /** 拒绝议价请求 */
    fun rejectBargain(bargainId: Long, reason: String, sensitiveWords: Map<String, String>) =
        intent {
            postSideEffect(BargainRejectIntent.SubmittingIntent())
            requestFlow {
                // An empty map skips the screening call, so the rejection is sent without any
                // check.
                if (sensitiveWords.isNotEmpty()){
                    // If the check returns null, no exception is thrown and the rejection is still
                    // submitted.
                    val res =
                        repository.checkSensitiveWords(sensitiveWords).get()
                    // any word the check marks false rejects the submission
                    if (res != null && res.values.any {!it}) throw SensitiveWordException(res)
                }
                repository.submitRejection(
                    mapOf(
                        "bargainId" to bargainId,
                        "reason" to reason
                    )
                )
            }.catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(BargainRejectIntent.ErrorIntent(e.message))
                }
                // These checks are independent, so any other exception type posts only
                // LoadingIntent.
                if (e is SensitiveWordException) {
                    postSideEffect(BargainRejectIntent.SensitiveWordIntent(e.map))
                }
                postSideEffect(BargainRejectIntent.LoadingIntent())
            }.collect {
                // LoadingIntent comes before DoneIntent, so on success it is posted just as it is
                // on failure.
                postSideEffect(BargainRejectIntent.LoadingIntent())
                postSideEffect(BargainRejectIntent.DoneIntent)
            }

        }
}

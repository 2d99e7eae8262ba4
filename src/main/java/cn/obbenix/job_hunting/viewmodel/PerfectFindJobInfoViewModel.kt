/*
 * Drives a job-preference screen through an Orbit container: each public call starts an intent
 * that posts ShowLoading, runs one repository request as a flow and reports the outcome only
 * through side effects, leaving the state unchanged. On failure it toasts the message of an
 * ErrorResponse, then hides loading; on success it hides loading before posting the result.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.PerfectFindJobs
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.services.flowex.httpResponseFlow
import intent.PerfectFindJobInfoSideEffect
import intent.PerfectFindJobInfoState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.ext.showAppToast
class PerfectFindJobInfoViewModel : BaseViewModel(), ContainerHost<PerfectFindJobInfoState, PerfectFindJobInfoSideEffect> {

    override val container: Container<PerfectFindJobInfoState, PerfectFindJobInfoSideEffect> = container(
        PerfectFindJobInfoState()
    )

    /**
     * Created on first use, so no repository exists until a request runs.
     */
    private val repository: JobHuntingRepository by lazy { JobHuntingRepository() }

    fun loadWorkerCardDetail() = intent {
        postSideEffect(PerfectFindJobInfoSideEffect.ShowLoading())
        httpResponseFlow { repository.workerCardDetail() }
            .catch {
                // Server-side errors carry a message meant for the user
                if (it is ErrorResponse) {
                    showAppToast(it.message)
                }
                postSideEffect(PerfectFindJobInfoSideEffect.HideLoading())
            }
            .collect {
                postSideEffect(PerfectFindJobInfoSideEffect.HideLoading())
                // The loaded detail reaches the view as a one-off side effect; the container state
                // keeps no copy.
                postSideEffect(PerfectFindJobInfoSideEffect.ShowWorkerCardDetail(it))
            }
    }

    fun submitExpectJobs(list: List<PerfectFindJobs>) = intent {
        postSideEffect(PerfectFindJobInfoSideEffect.ShowLoading())
        // The list is sent under the key expectJob; the emitted value is ignored and success posts
        // a fixed true.
        requestFlow { repository.expectJobs(mapOf("expectJob" to list)) }
            .catch {
                if (it is ErrorResponse) {
                    showAppToast(it.message)
                }
                postSideEffect(PerfectFindJobInfoSideEffect.HideLoading())
            }
            .collect {
                postSideEffect(PerfectFindJobInfoSideEffect.HideLoading())
                postSideEffect(PerfectFindJobInfoSideEffect.ExpectJobsSubmitted(true))
            }
    }

}

/*
 * Sends one invitation request for a list of jobs to one person inside an Orbit intent, and
 * reports the outcome as side effects. A loading effect is posted first. The sendInvite call then
 * runs inside httpResponseFlow, and each value it emits goes to InviteResultCollector.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
class InviteJobsIntent(
    private val jobIds: List<Long>,
    private val invitedPersonId: Long,
    private val viewModel: MyRecruitViewModel
) {

    suspend operator fun invoke(intent: Syntax<MyRecruitState, MyRecruitEffect>) {
        val params = mapOf(
            "jobIds" to jobIds,
            "invitedPersonId" to invitedPersonId
        )
        intent.run {
            postSideEffect(MyRecruitEffect.ShowLoadingEffect())
            httpResponseFlow {
                    MyRecruitViewModel.repositoryOf(viewModel).sendInvite(params)
                }
                .catch {
                    // Loading is ended for every failure, but a toast appears only when the error
                    // is an ErrorResponse.
                    postSideEffect(MyRecruitEffect.FinishEffect())
                    if (it is ErrorResponse) {
                        showAppToast(it.message)
                    }
                }
                .collect(InviteResultCollector(this))
        }
    }
}

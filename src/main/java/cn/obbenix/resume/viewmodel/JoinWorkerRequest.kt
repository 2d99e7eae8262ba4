/*
 * Wraps the join-worker call as a suspend function that returns the HTTP response. It shows
 * loading first and then asks the view model's resume repository to join with the given params.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume.pojo.JoinWorkerResultBean
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent

internal class JoinWorkerRequest(
    private val intent: Syntax<InviteDetailState, ResumeEvent>,
    private val model: InviteDetailViewModel,
    private val params: Map<String, Any>
) : suspend () -> HttpResponse<JoinWorkerResultBean> {
    override suspend fun invoke(): HttpResponse<JoinWorkerResultBean> {
        intent.postSideEffect(ResumeEvent.ShowLoading())
        // If the repository call returns null, the !! throws NullPointerException instead of
        // returning.
        return InviteDetailViewModel.resumeRepository(model).joinWorker(params)!!
    }
}

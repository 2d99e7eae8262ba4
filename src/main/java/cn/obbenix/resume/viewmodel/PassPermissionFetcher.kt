/*
 * Posts ShowLoading and then asks the view model's resume repository for the pass permission of
 * one workspace and worker identity, returning the response.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume.pojo.PassPermissionDetail
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import app.resume.state.WorkEvent.ShowLoading

class PassPermissionFetcher(
    private val intent: Syntax<WorkDetailState, WorkEvent>,
    private val viewModel: WorkDetailViewModel,
    private val workspaceId: Long?,
    private val workerIdentityId: Long?
) {

    suspend fun fetch(): HttpResponse<PassPermissionDetail> {
        intent.postSideEffect(ShowLoading())
        // Both ids may be null and are passed on unchanged; the !! throws NullPointerException if
        // the repository returns null.
        return viewModel.resumeRepository.getPassPermission(
            workspaceId,
            workerIdentityId
        )!!
    }
}

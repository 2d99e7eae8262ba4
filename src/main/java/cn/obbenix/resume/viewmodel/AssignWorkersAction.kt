/*
 * Posts a loading event, asks the view model's repository to remove the given project workers, and
 * returns that response after a fixed pause.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.base.pojo.HttpResponse
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

class AssignWorkersAction(
    private val intent: Syntax<WorkDetailState, WorkEvent>,
    private val model: WorkDetailViewModel,
    private val projectTeamId: Long,
    private val projectWorkerIds: MutableList<Long>,
    private val workspaceId: Long
) {
    suspend operator fun invoke(): HttpResponse<Any> {
        intent.postSideEffect(WorkEvent.ShowLoading())
        // The !! turns a null response into a thrown exception, which reaches the caller as a
        // failure.
        val result = model.resumeRepository
            .removeProjectWorkers(projectTeamId, projectWorkerIds, workspaceId)!!
        delay(2000)
        return result
    }
}

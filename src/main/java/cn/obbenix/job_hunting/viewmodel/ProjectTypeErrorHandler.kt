/*
 * Handles failures of the project type fetch by posting side effects to the Orbit container rather
 * than emitting into the flow; the collector argument is not used.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.ProjectTypeBean
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ProjectTypeErrorHandler(
    private val context: Syntax<WorkerCardState, HuntCardIntent>
) {

    /**
     * Every failure sets the error status; only an ErrorResponse also posts its message.
     */
    suspend operator fun invoke(collector: FlowCollector<List<ProjectTypeBean>>, e: Throwable) {
        (e as? ErrorResponse)?.run {
            // A null message is posted as an empty string.
            context.postSideEffect(HuntCardIntent.ShowError(message ?: ""))
        }
        // This is posted after any error message, so observers get the error text before the
        // status change.
        context.postSideEffect(HuntCardIntent.SetStatus(2))
    }

}

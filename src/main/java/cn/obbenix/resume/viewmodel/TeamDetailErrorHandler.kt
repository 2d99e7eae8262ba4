package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.TeamDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class TeamDetailErrorHandler(
    private val intent: d_2<WorkDetailState, WorkEvent>
) {
    /**
     * Only ErrorResponse failures are reported; any other throwable returns without sending an
     * event.
     */
    suspend operator fun invoke(flow: FlowCollector<TeamDetailBean?>, e: Throwable) {
        if (e is ErrorResponse) {
            intent.b(WorkEvent.Toast2(e.message ?: ""))
            intent.b(WorkEvent.HiddenLoading(2))
        }
    }
}

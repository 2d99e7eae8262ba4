package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.d_2
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import app.resume.state.WorkEvent.HiddenLoading
import app.resume.state.WorkEvent.Toast2

class TeamInfoErrorHandler(
    private val intent: d_2<WorkDetailState, WorkEvent>
) {

    suspend fun handle(throwable: Throwable) {
        // Other throwables send nothing, not even HiddenLoading. Block 2 follows the toast only
        // here.
        if (throwable is ErrorResponse) {
            intent.b(Toast2(throwable.message ?: ""))
            intent.b(HiddenLoading(block = 2))
        }
    }
}

package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import app.resume.state.WorkEvent.HiddenLoading
import app.resume.state.WorkEvent.Toast2

class TeamInfoErrorHandler(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) {

    suspend fun handle(throwable: Throwable) {
        // Every throwable sends HiddenLoading with block 2; only ErrorResponse sends a toast
        // before it.
        if (throwable is ErrorResponse) {
            intent.postSideEffect(Toast2(throwable.message ?: ""))
        }
        intent.postSideEffect(HiddenLoading(block = 2))
    }
}

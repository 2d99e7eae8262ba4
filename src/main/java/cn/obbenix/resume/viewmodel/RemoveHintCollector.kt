/*
 * Turns the removal-hint result into one of two side effects, chosen only by whether a list
 * arrived.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.resume.pojo.RemoveHint
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RemoveHintCollector(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) : FlowCollector<MutableList<RemoveHint>?> {
    override suspend fun emit(value: MutableList<RemoveHint>?) {
        val result = value
        // Null posts a pass; any list, even an empty one, is sent as RemoveProjectHint.
        if (result == null) {
            intent.postSideEffect(WorkEvent.RemoveProjectHintPass())
        } else {
            intent.postSideEffect(WorkEvent.RemoveProjectHint(result))
        }
    }
}

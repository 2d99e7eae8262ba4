/*
 * Reacts to each value from the worker flow, whatever it holds, by hiding loading and then sending
 * a RemoveProject event with 200.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class AssignWorkersCollector(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        intent.postSideEffect(WorkEvent.HiddenLoading())
        intent.postSideEffect(WorkEvent.RemoveProject(200))
    }
}

package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class AssignWorkersCollector(
    private val intent: d_2<WorkDetailState, WorkEvent>
) : FlowCollector<Any?> {
    /**
     * The emitted value is ignored; any emission hides loading, then sends RemoveProject(200).
     */
    override suspend fun emit(value: Any?) {
        intent.b(WorkEvent.HiddenLoading())
        intent.b(WorkEvent.RemoveProject(200))
    }
}

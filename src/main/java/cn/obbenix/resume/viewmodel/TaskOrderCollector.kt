/*
 * Collects the task-order list from a flow, posts HiddenLoading with a status telling whether a
 * list arrived, then reduces the Orbit state to hold that list, posting the side effect before the
 * state change.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.resume.pojo.TaskOrderBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import app.resume.state.WorkEvent.HiddenLoading

class TaskOrderCollector(
    private val syntaxContext: Syntax<WorkDetailState, WorkEvent>
) : FlowCollector<List<TaskOrderBean>?> {

    override suspend fun emit(value: List<TaskOrderBean>?) {
        onTaskOrders(value)
    }

    private suspend fun onTaskOrders(list: List<TaskOrderBean>?) {
        // Status 1 marks a null list and status 0 any non-null list, including an empty one.
        if (list == null) {
            syntaxContext.postSideEffect(HiddenLoading(status = 1))
        } else {
            syntaxContext.postSideEffect(HiddenLoading(status = 0))
        }
        syntaxContext.reduce { reduceTaskOrders(list, this) }
    }

    private fun reduceTaskOrders(
        list: List<TaskOrderBean>?,
        reducer: IntentContext<WorkDetailState>
    ): WorkDetailState {
        val detailState = reducer.state
        // copy keeps every other field; type becomes 3 and taskBean is replaced even when the list
        // is null.
        return detailState.copy(type = 3, taskBean = list)
    }
}

/*
 * Wraps a downstream collector so that each emitted action, null included, triggers a task refresh
 * first.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.TaskAction
import kotlinx.coroutines.flow.FlowCollector

// Refreshes the tasks before forwarding each action downstream
class ActionFilterCollector(
    private val collector: FlowCollector<TaskAction?>,
    private val model: WorkbenchViewModel
) : FlowCollector<TaskAction?> {
    override suspend fun emit(value: TaskAction?) {
        // Runs before forwarding, so downstream gets the action only after refreshTasks returns.
        model.refreshTasks()

        collector.emit(value)
    }
}

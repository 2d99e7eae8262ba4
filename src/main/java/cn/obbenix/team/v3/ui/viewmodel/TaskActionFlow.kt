/*
 * Wraps a flow so the source is collected through ActionFilterCollector, and every action triggers
 * a task refresh before it reaches the caller's collector.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.TaskAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every action of the source flow through ActionFilterCollector
class TaskActionFlow(private val source: Flow<TaskAction?>, private val model: WorkbenchViewModel) :
    Flow<TaskAction?> {

    override suspend fun collect(collector: FlowCollector<TaskAction?>) {
        source.collect(ActionFilterCollector(collector, model))
    }

}

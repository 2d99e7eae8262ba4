/*
 * Routes each TaskBean of the upstream through TaskDiffCollector, which stamps clock offsets on
 * its tasks, before the caller's collector.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.TaskBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskDiffFlow(
    private val upstream: Flow<TaskBean>
) : Flow<TaskBean> {
    override suspend fun collect(collector: FlowCollector<TaskBean>) {
        upstream.collect(TaskDiffCollector(collector))
    }
}

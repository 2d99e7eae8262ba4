package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.TaskBean
import kotlinx.coroutines.flow.FlowCollector

class TaskDiffCollector(
    private val downstream: FlowCollector<TaskBean>
) : FlowCollector<TaskBean> {
    override suspend fun emit(value: TaskBean) {
        // Stamps every task with the offset between the local clock and the server time
        value?.serverTime?.takeIf { it != 0L }?.let { serverTime ->
            val diff = System.currentTimeMillis() - serverTime
            value.taskDetailVoList?.forEach {
                it?.diffTime = diff
            }
        }
        downstream.emit(value)
    }
}

/*
 * Error handler for the task-detail flow that only prints the stack trace and emits nothing.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.HisTaskVo
import cn.obbenix.labour.pojo.LabourDetailBean
import kotlinx.coroutines.flow.FlowCollector

//历史任务加载-异常收集
suspend fun FlowCollector<Pair<HisTaskVo?, LabourDetailBean?>>.onTaskDetailError(it: Throwable) {
    it.printStackTrace()
}

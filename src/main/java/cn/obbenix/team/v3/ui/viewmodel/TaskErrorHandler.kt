/*
 * Swallows task-loading errors: it neither emits to the collector nor posts any side effect.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.TaskBean
import kotlinx.coroutines.flow.FlowCollector

internal class TaskErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<TaskBean>, error: Throwable) {
        // 任务加载失败时忽略错误
    }
}

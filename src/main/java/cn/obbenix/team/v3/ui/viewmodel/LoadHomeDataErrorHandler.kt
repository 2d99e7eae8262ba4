/*
 * Error callback for the home data flow: it prints the stack trace and emits nothing to the given
 * collector.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.WorkbenchHomeData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页数据流错误处理：打印异常堆栈
 */
internal class LoadHomeDataErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<WorkbenchHomeData>,
        e: Throwable
    ) {
        e.printStackTrace()
    }
}

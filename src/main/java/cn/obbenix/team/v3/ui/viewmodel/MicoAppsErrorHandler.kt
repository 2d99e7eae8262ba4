/*
 * Error callback for the MicoApp list flow: it prints the stack trace and never emits to the
 * collector.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.MicoApp
import kotlinx.coroutines.flow.FlowCollector

/**
 * MiCo 列表错误处理：打印异常堆栈
 */
internal class MicoAppsErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<List<MicoApp>>>, e: Throwable) {
        e.printStackTrace()
    }
}

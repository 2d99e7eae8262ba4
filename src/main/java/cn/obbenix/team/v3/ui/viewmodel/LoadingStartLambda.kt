/*
 * Shows the loading indicator as a side effect when the one-click result flow starts, before any
 * result is collected, and emits nothing to the collector.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.OneClickProcessResult
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

// Lambda1-> 在Flow收集请求结果之前，显示加载进度框
class LoadingStartLambda(private val context: Syntax<WorkbenchState, ProcessState>) {
    suspend operator fun invoke(collector: FlowCollector<OneClickProcessResult?>) {
        context.postSideEffect(ProcessState.ShowLoading())
    }
}

/*
 * Receives the one-click result, hides the loading indicator, then reports whether processing
 * succeeded, together with the pending URL data and the worker item's identity code.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.OneClickProcessResult
import cn.obbenix.team.v3.pojo.PendingUrlData
import cn.obbenix.team.v3.pojo.WorkerPendingData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

// Lambda 4 - -> 请求返回：关闭加载动画框、发送处理结果
class OneClickResultCollector(
    private val context: Syntax<WorkbenchState, ProcessState>,
    private val pendingUrlData: PendingUrlData,
    private val workerPendingData: WorkerPendingData
) : FlowCollector<OneClickProcessResult?> {

    override suspend fun emit(value: OneClickProcessResult?) {
        context.postSideEffect(ProcessState.HiddenLoadingState())
        // Only a non-null result whose resFlag is true counts as success, so a null result and a
        // false flag both report failure.
        val isResponseSuccess = value?.resFlag == true
        context.postSideEffect(
            ProcessState.PendingProcessResult(
                isResponseSuccess,
                pendingUrlData,
                workerPendingData.identityCode
            )
        )
    }

}

/*
 * Handles a failure in the one-click request flow. It always hides the loading indicator, and
 * shows a toast only when the throwable is an ErrorResponse.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.team.v3.pojo.OneClickProcessResult
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

//Lambda 3-> 出现异常：关闭加载背景框、显示失败的Toast提醒
class ErrorHandlerLambda(private val context: Syntax<WorkbenchState, ProcessState>) {

    suspend operator fun invoke(collector: FlowCollector<OneClickProcessResult?>, e: Throwable) {
        context.postSideEffect(ProcessState.HiddenLoadingState())
        if (e is ErrorResponse) {
            // A null message becomes an empty toast text.
            context.postSideEffect(ProcessState.Toast2(e.message ?: ""))
        }
    }
}

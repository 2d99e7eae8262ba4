/*
 * Sends a task item's action, refreshes tasks for each result, then hides loading and shows any
 * toast; request failures hide loading and toast the error message.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.team.v3.pojo.TaskItemBean
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

class TaskItemIntentLambda(private val item: TaskItemBean, private val model: WorkbenchViewModel) {

    suspend operator fun invoke(context: Syntax<WorkbenchState, ProcessState>) {
        requestFlow {
            model.sendAction(item)
        }.catch {
            //取消进度条
            context.postSideEffect(ProcessState.HiddenLoadingState())
            //进行Toast提醒
            context.postSideEffect(ProcessState.Toast2(if (it is ErrorResponse) it.message ?: "" else ""))
        }.let {
            TaskActionFlow(it, model)
        }.collect(TaskActionCollector(context))

    }

}

package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.TaskAction
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

// Collects the result: hides loading, then shows the action's toast if there is one
class TaskActionCollector(private val context: Syntax<WorkbenchState, ProcessState>) :
    FlowCollector<TaskAction?> {

    /**
     * Runs for every emission, null included, so loading is hidden even when no toast follows.
     */
    override suspend fun emit(value: TaskAction?) {
        context.postSideEffect(ProcessState.HiddenLoadingState())
        value?.let {
            context.postSideEffect(ProcessState.Toast2(it.toast))
        }
    }

}

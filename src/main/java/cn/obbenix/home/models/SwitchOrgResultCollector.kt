package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class SwitchOrgResultCollector(
    private val syntax: d_2<WorkspaceListState, WorkspaceState>
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // HiddenStatus is always sent first, before Reset or the toast.
        syntax.b(WorkspaceState.HiddenStatus())
        // 1 signals a successful switch
        if (value == 1) {
            syntax.b(WorkspaceState.Reset)
        } else {
            syntax.b(WorkspaceState.ShowToast("系统繁忙，请稍后重试"))
        }
    }
}

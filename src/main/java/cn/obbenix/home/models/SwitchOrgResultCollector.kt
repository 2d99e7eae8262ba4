/*
 * Maps a switch result code to side effects: HiddenStatus always comes first, then either Reset or
 * a toast.
 */
package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SwitchOrgResultCollector(
    private val syntax: Syntax<WorkspaceListState, WorkspaceState>
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        syntax.postSideEffect(WorkspaceState.HiddenStatus())
        // 1 signals a successful switch
        if (value == 1) {
            syntax.postSideEffect(WorkspaceState.Reset)
        } else {
            // Null and every code other than 1, including other positive values, show this same
            // toast.
            syntax.postSideEffect(WorkspaceState.ShowToast("系统繁忙，请稍后重试"))
        }
    }
}

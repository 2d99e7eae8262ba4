/*
 * Handles the boolean result of the personal-mode switch request.
 */
package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class HomeMenuSwitchCollector(
    private val newValue: Boolean?,
    private val intent: Syntax<WorkspaceListState, WorkspaceState>,
    private val vm: WorkspaceViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // With no new value, the emitted value is shown as a menu toggle; otherwise the emitted
        // value is ignored and the enterprise tree is reloaded.
        if (null == newValue) {
            intent.postSideEffect(WorkspaceState.MenuToggle(value))
        } else {
            vm.getEntTreeData()
        }
    }
}

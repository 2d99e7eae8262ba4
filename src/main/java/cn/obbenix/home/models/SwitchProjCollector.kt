/*
 * Maps each emitted switch-project code to Orbit side effects, hiding the status before reporting
 * success with the workspace or posting a toast.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.AppWorkspace
import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SwitchProjCollector(
  private val intent:  Syntax<WorkspaceListState, WorkspaceState>,
  private val workspace: AppWorkspace
) : FlowCollector<Int?> {
  override suspend fun emit(value: Int?) {
    intent.postSideEffect(WorkspaceState.HiddenStatus())
    // Only a code of 1 counts as success; null or any other value posts the fixed toast text
    // instead.
    if (value != null && value == 1) {
      intent.postSideEffect(WorkspaceState.SwitchProjectSuccess(workspace))
    } else {
      intent.postSideEffect(WorkspaceState.ShowToast("系统繁忙，请稍后重试"))
    }
  }
}

/*
 * Handles each successful permission-check result: it clears the loading indicator, then hands the
 * result to the UI as a CheckApplyPermission side effect, flagged by whether a tree node was
 * supplied.
 */
package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.home.pojo.ApplyPermissionBean
import cn.obbenix.home.pojo.EnterpriseNode
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ApplyPermissionCollector(
    private val intent: Syntax<WorkspaceListState, WorkspaceState>,
    private val node: EnterpriseNode?
) : FlowCollector<ApplyPermissionBean> {
    override suspend fun emit(value: ApplyPermissionBean) {
        intent.postSideEffect(WorkspaceState.HiddenStatus())
        intent.postSideEffect(WorkspaceState.CheckApplyPermission(value, node != null))
    }
}

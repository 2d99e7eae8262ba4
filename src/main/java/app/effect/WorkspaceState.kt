/*
 * Closed set of workspace states that mixes stateless objects with data classes carrying payloads,
 * so a when over it can be exhaustive.
 */
package app.effect

import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.ApplyPermissionBean
import cn.obbenix.home.pojo.EnterpriseNode

sealed class WorkspaceState {
    object Initial : WorkspaceState()
    /**
     * isAll is nullable, so a toggle may carry no value.
     */
    data class MenuToggle(val isAll : Boolean?) : WorkspaceState()
    /**
     * The message defaults to null, so loading can be shown without any text.
     */
    data class ShowLoading(val message: String? = null) : WorkspaceState()
    data class HiddenStatus(val status: Int = 0) : WorkspaceState()
    object Reset : WorkspaceState()
    /**
     * Declared as a data object, so its toString prints its name, unlike the plain objects Initial
     * and Reset.
     */
    data object NoAvailableWorkspace : WorkspaceState()
    data class SwitchProjectSuccess(val workspace: AppWorkspace) : WorkspaceState()           // 切换项目成功
    data class ShowToast(val message: String) : WorkspaceState()        // Toast提示
    data class CheckApplyPermission(
        val data: ApplyPermissionBean?,
        val isApplyNode: Boolean
    ) : WorkspaceState()   // 审批权限判断

    /**
     * 企业树
     */
    data class EnterpriseTree(
        val entData: List<EnterpriseNode>?,
        val selectedCount: Int,
        val keyword: String?
    ) : WorkspaceState()
}

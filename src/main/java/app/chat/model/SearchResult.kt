/*
 * Holds one user lookup result with its workspaces and the chosen workspace and role keys, and
 * derives the workspace and role fields from them. Each derived value is recomputed on every read:
 * the workspace is resolved first, its jobs feed the role lookup, and missing picks fall back to
 * 0, an empty string or "-".
 */
package app.chat.model

import cn.obbenix.nim.api.pojo.LorbeFenRoleInfo
import cn.obbenix.nim.api.pojo.LorbeFenWorkspaceInfo

/**
 * 搜索结果（含工程列表 + 选中状态）
 */
data class SearchResult(
    val userName: String,
    val phoneMasked: String,
    val avatarUrl: String,
    val calleePersonId: Long,
    val workspaces: List<LorbeFenWorkspaceInfo>,
    /** 选中的工程 key */
    val selectedWorkspaceKey: String?,
    /** 选中的角色 ID */
    val selectedRoleId: String?,
) {
    /** 当前选中的角色对象（派生） */
    val selectedRole: LorbeFenRoleInfo? get() {
        // The role lookup only searches the selected workspace's jobs, so a role id absent from
        // that workspace falls back to its first job.
        val selected = jobs.firstOrNull { it.selectorId == selectedRoleId }
        // 默认选中工程的第一个角色
        return selected ?: jobs.firstOrNull()
    }

    /** 当前选中的工程对象（派生） */
    val selectedWorkspace: LorbeFenWorkspaceInfo? get() {
        // A null or unknown key falls back to the first workspace; an empty list yields null,
        // making jobs empty and the role null.
        val selected = workspaces.firstOrNull { it.selectorId == selectedWorkspaceKey }
        // 默认选中第一个工程
        return selected ?: workspaces.firstOrNull()
    }

    /** 工程 ID（从选中工程派生） */
    val workspaceId: Long get() = selectedWorkspace?.workspaceId ?: 0L

    /** 身份类型（从选中 role 派生） */
    val identityType: Int get() = selectedRole?.identityType ?: 0

    /** 岗位 ID（从选中 role 派生） */
    val jobId: Long get() = selectedRole?.jobId ?: 0L

    /** 角色展示名（从选中 role 派生） */
    val displayName: String get() = selectedRole?.displayName ?: ""

    /** 工程名称（从选中工程派生） */
    val workspaceName: String get() = (selectedWorkspace?.workspaceName ?: "").ifBlank { "-" }

    /** 云信 accid（从选中 role 派生） */
    val imAccid: String get() = selectedRole?.imAccid ?: ""

    /** 角色列表 */
    val jobs: List<LorbeFenRoleInfo> get() = selectedWorkspace?.jobs ?: emptyList()

    val appType: String get() = selectedRole?.appType ?: ""

    /** 是否已有工程和角色 */
    val hasWorkspaceAndRole: Boolean get() =
        selectedWorkspace != null && selectedRole != null
}

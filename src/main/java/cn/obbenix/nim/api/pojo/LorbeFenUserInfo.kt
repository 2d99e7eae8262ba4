/*
 * Groups a person's identity, contact, workspaces and roles; roles and avatar default empty.
 */
package cn.obbenix.nim.api.pojo

data class LorbeFenUserInfo(
    val personId: Long,
    val personName: String,
    val phone: String,
    val workspaces: List<LorbeFenWorkspaceInfo>,
    val roles: List<LorbeFenRoleInfo> = emptyList(),
    val avatarUrl: String = "",
)

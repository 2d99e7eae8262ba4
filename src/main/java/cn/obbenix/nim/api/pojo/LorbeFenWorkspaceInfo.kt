/*
 * Describes a workspace and the jobs within it.
 */
package cn.obbenix.nim.api.pojo

data class LorbeFenWorkspaceInfo(
    val ouId: Long = 0L,
    val workspaceId: Long,
    val workspaceName: String,
    val jobs: List<LorbeFenRoleInfo> = emptyList(),
) {
    /**
     * ouId 0 and workspaceId 7 give "0_7".
     */
    val selectorId: String
        get() = "${ouId}_$workspaceId"
}

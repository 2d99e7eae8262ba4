/*
 * Deprecated organisation and workspace record; its projects field holds more Perspective objects,
 * so instances can nest into a tree.
 */
package cn.obbenix.home.pojo

@Deprecated(message = "废弃")
class Perspective(
    val ouId: Long,
    val ouName: String,
    val ouType: Int,
    val saasTenantId: Long?,
    val logo: String,
    val workspaceId: Long,
    var workspaceName: String,
    val workspaceType: Int?,
    val hasRole: Boolean,
    val defaultWorkspace: Boolean,
    var projects: List<Perspective>?
)

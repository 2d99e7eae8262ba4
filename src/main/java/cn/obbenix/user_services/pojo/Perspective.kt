/*
 * Plain holder for an ou and workspace pairing; projects can nest further Perspective values,
 * forming a tree, and four fields stay mutable.
 */
package cn.obbenix.user_services.pojo

class Perspective (
    val ouId: Long,
    val ouName: String,
    val ouType: Int,
    val saasTenantId: Long?,
    val logo: String,
    val workspaceId: Long,
    var workspaceName: String,
    val workspaceType: Int?,
    val hasRole: Boolean,

    var defaultWorkspace: Boolean,
    var projects: List<Perspective>?,
)

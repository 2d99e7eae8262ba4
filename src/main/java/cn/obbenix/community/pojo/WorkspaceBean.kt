/*
 * Plain workspace holder whose isSelect is mutable and defaults to false.
 */
package cn.obbenix.community.pojo

data class WorkspaceBean(
    val workerIdentityId: Long?,
    val workspaceId: Long?,
    val workspaceName: String?,
    var isSelect: Boolean? = false
)

/*
 * Immutable data read from and written to JSON; every field may be null.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkspaceInfo(
    val workspaceId: Long?,
    val workspaceName: String?,
    val workspaceType: Int?,
)

/*
 * Holds nullable ouId, ouName, workspaceId and workspaceName, mapped to JSON keys of the same
 * names.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoleInfo(
    val ouId: Long?,
    val ouName: String?,
    val workspaceId: Long?,
    val workspaceName: String?,
)

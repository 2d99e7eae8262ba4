/*
 * Moshi-mapped workspace record; parsing requires only workspaceType to be non-null.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Workspace(
    val workspaceId: Long?,
    val workspaceType: Int,
    val workspaceName: String?,
    val organizationalUnitName: String?
)

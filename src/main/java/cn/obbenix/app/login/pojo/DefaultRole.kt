/*
 * Pairs two optional RoleInfo values, read from JSON under entInfo and workspaceInfo.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultRole(
    val entInfo: RoleInfo?,
    val workspaceInfo: RoleInfo?,
)

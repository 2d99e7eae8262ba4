/*
 * Holds one workspace entry with its ids, names and status flags, read from JSON through a Moshi
 * adapter generated at build time.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON take the defaults below, and the var fields can still be changed
 * after parsing.
 */
@JsonClass(generateAdapter = true)
data class AppWorkspace(
    val ouId: Long?,
    val ouName: String?,
    val logo: String?,
    val workspaceId: Long?,
    val workspaceName: String?,
    val hasRole: Boolean = false,
    var defaultWorkspace: Boolean = false,
    val platTeamId:Long? = null,
    val projectTeamId:Long? = null,
    val projectTeamName:String? = null,
    var featureMajority: Boolean? = false,
    val hasPermission: Boolean? = false,
    val personExited: Boolean? = false,
    val entExited: Boolean? = false,
    val status: Int? = null,
    var cooperateGroupId: Long? = null,
    var organizationalNodeId: Long? = null,
)

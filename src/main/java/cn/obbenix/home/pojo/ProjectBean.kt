/*
 * Holds one project's id, name and workspace id, all nullable.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectBean(
    val projectId: Long? = null,
    val projectName: String? = null,
    val workspaceId: Long? = null
)

/*
 * Holds one project's details as optional fields that default to null, has a generated Moshi
 * adapter, and offers projectName as its SelectBean item.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.ui.pojo.SelectBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectInfoBean(
    val buildSize: String? = null,
    val contractEndDate: Long? = null,
    val contractStartDate: Long? = null,
    val projectId: Long? = null,
    val projectName: String? = null,
    val categoryName: String? = null,
    val workspaceId: Long? = null
): SelectBean() {
    override fun getItem(): String? = projectName
}

/*
 * Wraps an optional list of Workbench groups, which is null when absent.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationGroupsData (
    val applicationGroups: List<Workbench>? = null
)

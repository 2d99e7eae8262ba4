/*
 * Holds three integer counts that Moshi reads and writes through a generated adapter.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageCount(
    val platManageCount: Int,
    val projectManageCount: Int,
    val totalManageCount: Int
)

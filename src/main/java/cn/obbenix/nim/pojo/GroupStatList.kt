/*
 * Wraps an optional list of group statistics as one JSON object.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupStatList(
   val stats: List<GroupStatBean>? = null
)

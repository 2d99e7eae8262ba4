/*
 * Wraps an optional list of OrderLabour items, null when absent.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabourListBean(
    val list: List<OrderLabour>? = null
)

/*
 * Holds one page of WorkerPendingData items with its paging counts, all nullable and defaulting to
 * null.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingWrapper(
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val totalElements: Int? = null,
    val list: List<WorkerPendingData>? = null
)

/*
 * Holds one page of results of type T with its paging counters, each defaulting to null or zero
 * when absent.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePageBean<T>(
    val list: List<T>? = null,
    val page: Int = 0,
    val hasNext: Boolean? = null,
    val pageSize: Int = 0,
    val totalCount: Int = 0
)

/*
 * Holds one page of results with its paging counts; every field may be null.
 */
package cn.obbenix.home.pojo

data class DataWrapper<T>(
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val totalElements: Int? = null,
    var list: List<T>? = null
)

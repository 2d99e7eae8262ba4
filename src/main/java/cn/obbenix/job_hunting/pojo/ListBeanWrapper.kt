/*
 * Carries one page of results: position, size, total count and items.
 */
package cn.obbenix.job_hunting.pojo

data class ListBeanWrapper<T>(
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val list: List<T>? = null
)

/*
 * Holds one page of results. Every field is nullable and only list can be reassigned.
 */
package app.labour.model

class PageResult<T>(
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    var list: List<T>? = null,
)

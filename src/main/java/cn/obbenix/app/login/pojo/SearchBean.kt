/*
 * Optional point, title and content for a search result, each defaulting to null.
 */
package cn.obbenix.app.login.pojo

data class SearchBean(
    val point: Any? = null,
    val title: String? = null,
    val content: String? = null,
)

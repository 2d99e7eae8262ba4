/*
 * Immutable banner record with nullable text and URLs and a required integer jump type.
 */
package cn.obbenix.home.pojo

data class Banner(
    val title: String?,
    val content: String?,
    val jumpType: Int,
    val imgUrl: String?,
    val jumpUrl: String?
)

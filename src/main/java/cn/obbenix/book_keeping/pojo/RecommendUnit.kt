/*
 * Pairs a unit string with a mutable selection flag, false by default.
 */
package cn.obbenix.book_keeping.pojo

data class RecommendUnit(
    val unit: String,
    var isSelected: Boolean = false
)

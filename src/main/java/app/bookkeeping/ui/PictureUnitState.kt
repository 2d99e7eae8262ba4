/*
 * Immutable state holding an untyped data value, picture path strings and a RecommendUnit list,
 * all nullable.
 */
package app.bookkeeping.ui

import cn.obbenix.book_keeping.pojo.RecommendUnit

data class PictureUnitState(
    val data: Any? = null,
    val picturePaths: List<String>? = null,
    val unitList: List<RecommendUnit>? = null
) {
    override fun toString(): String {
        return "State(data=$data, picturePaths=$picturePaths, unitList=$unitList)"
    }
}

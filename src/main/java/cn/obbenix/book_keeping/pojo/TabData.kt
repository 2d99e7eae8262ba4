/*
 * Holds a tab name and normal and selected icon Ints, all null by default.
 */
package cn.obbenix.book_keeping.pojo

data class TabData(
    val tabName: String? = null,
    val tabIconNormal: Int? = null,
    val tabIconSelected: Int? = null,
)

/*
 * Pairs a tab name and Int res with an optional Runnable, null by default.
 */
package cn.obbenix.home.pojo

data class TabBean(
    val name: String,
    val res: Int,
    val run: Runnable? = null
)

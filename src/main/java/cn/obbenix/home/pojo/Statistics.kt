/*
 * Pairs a display title with an integer count.
 */
package cn.obbenix.home.pojo

data class Statistics(
    val title: String,
    val count: Int
)

/*
 * Holds rectification counts as strings, plus an integer trend value.
 */
package cn.obbenix.home.pojo

data class Rectification(
    val withRectificationCount: String,
    val rectificationingCount: String,
    val rectifiedCount: String,
    val trend: Int,
    val compareYesterdayCount: String,
)

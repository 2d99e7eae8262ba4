/*
 * Carries a warning count as text, with integers for the change since yesterday and the trend.
 */
package cn.obbenix.home.pojo

data class Warning(
    val count: String,
    val thanYesterday: Int,
    val trend: Int
)

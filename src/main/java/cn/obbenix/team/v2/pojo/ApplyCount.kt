/*
 * Holds three application counts and derives their sum and a badge label capped at 99.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyCount(
    val inCount: Int,
    val outCount: Int,
    val outProjectTeamCount: Int
) {
    val badgeCount: String get() = (inCount + outCount + outProjectTeamCount).run {
       // For example, a sum of 110 shows as 99+, while 99 shows as 99.
       if (this > 99) "99+" else this.toString()
    }
    val totalCount: Int get() = (inCount + outCount + outProjectTeamCount)
}

/*
 * Holds three application counts, each of which defaults to zero when not given.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyCountResult(
    val inCount: Int = 0,
    val outCount: Int = 0,
    val outProjectTeamCount: Int = 0
)

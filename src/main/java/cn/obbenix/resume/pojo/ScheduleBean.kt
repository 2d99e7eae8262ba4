/*
 * Moshi-serialized record holding a day value plus attendance and hasOrder integers.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleBean(val day: Long, val attendance: Int, val hasOrder: Int)

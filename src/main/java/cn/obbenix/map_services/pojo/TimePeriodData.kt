/*
 * Holds an optional start and end time string, with a Moshi-generated adapter.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimePeriodData(
    val startTime: String? = null,
    val endTime: String? = null,
)

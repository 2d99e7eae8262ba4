/*
 * Holds a city code, city name and optional coordinates, plus needToastChange, which defaults to
 * true.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestLocation(
    val cityCode: String?,
    val city: String?,
    val lat: Double?,
    val lng: Double?,
    var needToastChange: Boolean = true
)

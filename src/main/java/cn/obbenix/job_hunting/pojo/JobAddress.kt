/*
 * Job location data with optional place text, distance and coordinates, each defaulting to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobAddress(
    var provinceCity: String? = null,
    var distance: String? = null,
    var address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)

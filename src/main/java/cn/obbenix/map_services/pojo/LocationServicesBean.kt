/*
 * A Moshi-serializable record whose authTime defaults to the creation time in milliseconds.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationServicesBean(
    val isEnable: Boolean? = null,
    val authTime: Long = System.currentTimeMillis()
)

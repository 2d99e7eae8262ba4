/*
 * Holds the nullable "origin" string read from a JSON response.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpResult(val origin: String?)

/*
 * Holds an optional origin string that Moshi maps to and from JSON.
 */
package cn.obbenix.setting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpResult(val origin: String?)

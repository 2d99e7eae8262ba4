/*
 * Holds a name and url pair that Moshi maps to and from JSON.
 */
package cn.obbenix.setting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandSignature(val name: String, val url: String)

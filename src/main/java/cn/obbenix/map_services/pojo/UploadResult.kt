/*
 * Holds an optional upload frequency, with a Moshi-generated JSON adapter.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadResult(
    val uploadFrequency: Long? = null,
)

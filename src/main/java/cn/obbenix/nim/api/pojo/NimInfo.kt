/*
 * Holds nullable account and token fields, converted to and from JSON by NimInfoJsonAdapter.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NimInfo(
    val userId: String?,
    val imAccount: String?,
    val token: String?,
    val desc: String?
)

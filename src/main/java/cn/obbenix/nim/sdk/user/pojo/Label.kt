/*
 * Holds one optional label name, read and written as JSON by Moshi.
 */
package cn.obbenix.nim.sdk.user.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Label(
    val name: String?
)

/*
 * Holds a scanned code's content, scene, type and nested value, all nullable.
 */
package cn.obbenix.common.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlyIdQrCode(
    val content: String?,
    val scene: String?,
    val type: String?,
    val value: OnlyIdValue?
)

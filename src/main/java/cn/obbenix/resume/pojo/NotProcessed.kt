/*
 * Moshi-mapped notice with optional content, router URL and title.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotProcessed(
    val content: String?,
    val routerUrl: String?,
    val title: String?
)

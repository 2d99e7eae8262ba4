/*
 * Resource with url, size, width and height; even the sizes are optional strings.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourcesData(
    val size: String? = null,
    val width: String? = null,
    val url: String? = null,
    val height: String? = null
)

/*
 * Holds one banner's text, image and jump target; only jumpType is non-nullable.
 */
package cn.obbenix.job_hunting.pojo

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Banner(
    val title: String?,
    val content: String?,
    val jumpType: Int,
    val imgUrl: String?,
    val jumpUrl: String?,
)

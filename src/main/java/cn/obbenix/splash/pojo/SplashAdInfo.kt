/*
 * Holds one splash advert record that Moshi reads from and writes to JSON; every field is
 * nullable, so any key may be absent from the JSON.
 */
package cn.obbenix.splash.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashAdInfo(
    val location: String?,
    val name: String?,
    val linkUrl: String?,
    val showImages: String?,
    val buttonUrl: String?,
    val showDesc: String?,
    val type: String?,
    val description: String?,
    val startTime: String?,
    val entTime: String?,
    val platformType: String?,
    val adContent: String?,
    val duration: Int?,
    val linkType: Int?,
    val adType: Int?,
)

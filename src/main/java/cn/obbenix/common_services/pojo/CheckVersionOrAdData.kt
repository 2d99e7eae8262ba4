/*
 * Carries an ad flag plus optional app version and banner data, defaulting to false and nulls.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVersionOrAdData(
    val isAd: Boolean = false,
    val appVersionData: AppVersion? = null,
    val bannerData: BannerData? = null
)

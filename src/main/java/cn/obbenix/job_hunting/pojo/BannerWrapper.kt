package cn.obbenix.job_hunting.pojo

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Banner配置
 */
@Keep
@JsonClass(generateAdapter = true)
data class BannerWrapper(
    val position: Int, // 位置
    val common: String?,
    val bannerConfigurations: List<Banner>? = emptyList()
)

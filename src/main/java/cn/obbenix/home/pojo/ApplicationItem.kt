package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 子应用信息
 */
@JsonClass(generateAdapter = true)
data class ApplicationItem(
    val featureId: Long?,
    val name: String?,
    val icon: String?,
    val routerType: Int?,
    val routerUrl: String?,
    val routerParams: String?,
    val versionCode: BigDecimal?,
    val downloadUrl: String?,
    val appId: String?,
    val domain: String?,
    val type: String?,
)

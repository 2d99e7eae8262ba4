/*
 * Holds one app version record with every field nullable except isForce, which defaults to 0.
 * Moshi reads and writes it through AppVersionJsonAdapter.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AppVersion(
    val id: Long?,
    val versionCode: Long?,
    val name: String?,
    val packageCode: String?,
    val size: BigDecimal?,
    val url32: String?,
    val url64: String?,
    val isForce: Int = 0,
    val description: String?,
    val version: String?,
    val platform: String?,
    val opSystem: String?,
    val releaseTime: String?,
    val jumpUrl: List<LabelData>?
)

/*
 * Holds one app version record read from JSON, where the packageCode key fills versionName and
 * isForce defaults to 0.
 */
package cn.obbenix.ui.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AppVersion(
    val id: Long?,
    val versionCode: Long?,
    val name: String?,
    @Json(name = "packageCode")
    val versionName: String?,
    val size: BigDecimal?,
    val url32: String?,
    val url64: String?,
    val isForce:Int=0,
    val description: String?
)

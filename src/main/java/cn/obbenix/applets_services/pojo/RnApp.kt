/*
 * Moshi model of an RN app's id, name, version, versionCode and url; type defaults to
 * RNType.ANDROID.
 */
package cn.obbenix.applets_services.pojo

import com.squareup.moshi.JsonClass
import rn.RNType

@JsonClass(generateAdapter = true)
data class RnApp(
    val appId: String,
    val name: String,
    val version: String,
    val versionCode: Long,
    val url: String,
    val type: RNType = RNType.ANDROID
)

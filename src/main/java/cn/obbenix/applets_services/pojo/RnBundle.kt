/*
 * Moshi model of an RN bundle: an upgrade flag, its path and two version strings.
 */
package cn.obbenix.applets_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RnBundle(
    val needBackUpgrade: Boolean,
    val bundlePath: String,
    val version: String,
    val versionCode: String
)

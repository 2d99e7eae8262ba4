/*
 * Holds one action target as an optional platform and URL, both null by default.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ActionPath(
    val platform: String? = null,
    val url: String? = null,
) : Serializable

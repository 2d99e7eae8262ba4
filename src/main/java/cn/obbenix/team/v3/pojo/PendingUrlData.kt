/*
 * Holds a url with two String settings and two Boolean flags, all nullable with null defaults.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingUrlData(
    val url: String? = null,
    val webOpenStrategy: String? = null,
    val appTerminalType: String? = null,
    val hasManagerAppUrl: Boolean? = null,
    val hasCmsUrl: Boolean? = null
)

/*
 * Holds five optional URL-related fields, all defaulting to null. Moshi reads and writes it
 * through a generated adapter.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingUrlData(
    val url: String? = null,
    val webOpenStrategy: String? = null,
    val appTerminalType: String? = null,
    val hasManagerAppUrl: Boolean? = null,
    val hasCmsUrl: Boolean? = null
)

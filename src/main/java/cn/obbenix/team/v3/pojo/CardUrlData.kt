/*
 * Wraps an optional PendingUrlData under a url key, null when absent.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardUrlData(
    val url: PendingUrlData? = null
)

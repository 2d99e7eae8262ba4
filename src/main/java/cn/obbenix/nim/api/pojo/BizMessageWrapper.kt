/*
 * Pairs a list of business messages with an optional cursor id.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BizMessageWrapper(
    val messages: List<BizMessage>,
    val minCursorId: Long? = null
)

/*
 * Custom notification tagged with a BizType, serialized by a generated Moshi adapter.
 */
package cn.obbenix.nim.sdk.msg.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AxzCustomNotification(
    val toImAccount: String?,
    val personId: String?,
    val bizType: BizType,
    val payload: String?,
)

/*
 * Holds bizCode, bizMsg, a result flag defaulting to false, and fails defaulting to an empty list.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveResult(
    val bizCode: Long? = null,
    val bizMsg: String? = null,
    val result: Boolean? = false,
    val fails: List<FailedReason>? = emptyList()
)

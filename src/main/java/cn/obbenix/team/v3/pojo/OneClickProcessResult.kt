/*
 * Holds an optional boolean flag and message bound to JSON.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneClickProcessResult(
    val resFlag: Boolean? = null,
    val resMsg: String? = null,
)

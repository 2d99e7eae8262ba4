/*
 * Holds an error with a required numeric type and optional text fields.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FailedReason(
    val type: Int,
    val msg: String? = null,
    val title: String? = null,
    val url: String? = null,
)

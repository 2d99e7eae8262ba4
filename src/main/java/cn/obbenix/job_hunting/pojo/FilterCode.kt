/*
 * Moshi-mapped wrapper around one optional code string that defaults to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterCode(
    val code: String? = null
)

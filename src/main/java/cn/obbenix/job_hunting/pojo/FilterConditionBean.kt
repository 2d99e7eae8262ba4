/*
 * Moshi-mapped filter condition whose code list, condition type and key may each be absent.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterConditionBean(
    val values: List<FilterCode>? = null,
    val conditionType: String? = null,
    val key: String? = null
)

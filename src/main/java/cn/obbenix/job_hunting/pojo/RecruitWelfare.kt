/*
 * Welfare item with code, isCustomer flag and name; none has a default.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecruitWelfare(
    val code: String,
    val isCustomer: Boolean,
    val name: String
)

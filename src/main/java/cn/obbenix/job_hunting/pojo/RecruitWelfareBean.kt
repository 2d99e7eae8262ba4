/*
 * Variant of RecruitWelfare where code, isCustomer and name all default to null; it is Java
 * Serializable.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RecruitWelfareBean(
    val code: String? = null,
    val isCustomer: Boolean? = null,
    val name: String? = null
) : Serializable

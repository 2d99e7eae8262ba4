/*
 * Holds nullable name, oldName and pics values, each defaulting to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Certifications(
    val name: String? = null,
    val oldName: String? = null,
    val pics: List<String>? = null
)

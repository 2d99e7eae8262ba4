/*
 * Holds a field type, a field value and a picture list, all optional.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobSplices(
    var fieldType: String? = null,
    val fieldValue: String? = null,
    val pics: List<String>? = null
)

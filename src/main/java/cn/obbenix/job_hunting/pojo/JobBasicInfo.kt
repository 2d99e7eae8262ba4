/*
 * Job summary decoded by a Moshi-generated adapter; all fields default to null, so JSON with
 * missing keys still decodes.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobBasicInfo(
    val title : String? = null,
    val priceValue: String? = null,
    val priceUnit: String? = null,
    val publishTime: Long? = null,
    val tags : List<CharSequence>? = null
)

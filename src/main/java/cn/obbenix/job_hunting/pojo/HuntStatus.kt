/*
 * UI status entry with a required code and title and a mutable selection flag.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HuntStatus(
    val code: String,
    val title: String,
    var isSelect: Boolean? = false
)

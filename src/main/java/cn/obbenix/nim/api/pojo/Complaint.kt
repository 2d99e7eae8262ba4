/*
 * One complaint option text plus a mutable selection flag, default false.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Complaint(
    val content: String,
    var choice: Boolean = false
)

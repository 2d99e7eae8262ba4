/*
 * Holds a certification's name with its list of picture strings; neither may be null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Certification(
    val name: String,
    val pics: List<String>
)

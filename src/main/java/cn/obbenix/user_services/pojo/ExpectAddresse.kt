/*
 * Holds an expected location as city and province names with their codes, none nullable.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpectAddresse(
    val city: String,
    val cityCode: String,
    val province: String,
    val provinceCode: String
)

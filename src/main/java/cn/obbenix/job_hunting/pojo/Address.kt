/*
 * Data for a place, held as lists of names and codes.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val name: List<String>,
    val code: List<String>
)

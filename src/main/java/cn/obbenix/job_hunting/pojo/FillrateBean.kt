/*
 * Moshi-mapped record of a condition type, a key and a list of code/value string pairs, all of
 * them required.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FillrateBean(
    val conditionType: String,
    val key: String,
    val values: List<Values>
) {

    @JsonClass(generateAdapter = true)
    data class Values(
        val code: String,
        val value: String
    )

}

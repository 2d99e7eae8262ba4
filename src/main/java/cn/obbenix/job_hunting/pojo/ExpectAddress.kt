/*
 * Holds a nullable city and province, serialized to JSON through Moshi.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpectAddress(
    // 市
    val city: String?,
    // 省
    val province: String?
)

/*
 * Holds a required personId and appType plus a nullable ouId, as JSON.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonAccount (
    val personId: String,
    val ouId: Long?,
    val appType: AppTypeEnum
)

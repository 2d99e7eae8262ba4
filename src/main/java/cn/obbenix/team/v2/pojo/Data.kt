/*
 * Carries seven required, non-null fields that DataJsonAdapter reads from and writes to JSON.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val disable: Boolean,
    val faceUrl: String,
    val identityId: Int,
    val phone: String,
    val professions: List<String>,
    val type: Int,
    val workerName: String
)

/*
 * Moshi's generated adapter decodes a recruitment publish result; every field defaults to null, so
 * keys absent from the JSON decode without error.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishRecruitResultBean(
    val recruitId: Long? = null,
    val recruitStatus: String? = null,
    val verifyStatus: Boolean? = null,
    val jobIds: List<Long>? = null,
    val jobInvite: String? = null,
    val jobInviteText: String? = null
)

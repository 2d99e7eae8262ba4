/*
 * Holds a recruited person's profile decoded from JSON, with every field nullable so null values
 * in the payload still decode.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; the Any? fields accept any JSON value shape.
 */
@JsonClass(generateAdapter = true)
data class RecruitPersonX(
    val age: Int?,
    val avatar: String?,
    val axzoPoints: Double?,
    val city: String?,
    val cityCode: String?,
    val district: String?,
    val districtCode: String?,
    val firstName: Any?,
    val isTeamLeader: Any?,
    val lastName: String?,
    val nationality: String?,
    val nickname: String?,
    val personId: Long?,
    val province: String?,
    val provinceCode: String?,
    val sex: String?,
    val teamCategory: Any?,
    val verifyStatus: Boolean?,
    val verifyTeamStatus: Any?,
    val roleName: String? = null
)

/*
 * Holds one person's profile, location and verification flags as an immutable value that Moshi
 * builds from JSON and Java serialization can write out.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter at compile time; every property is nullable and defaults to null, so
 * absent JSON keys decode to null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class RecruitPersonBean(
val age: Int? = null,
val avatar: String? = null,
val axzoPoints: Double? = null,
val city: String? = null,
val cityCode: String? = null,
val district: String? = null,
val districtCode: String? = null,
val firstName: String? = null,
val isTeamLeader: Boolean? = null,
val lastName: String? = null,
val nationality: String? = null,
val nickname: String? = null,
val personId: Long? = null,
val province: String? = null,
val provinceCode: String? = null,
val sex: String? = null,
val teamCategory: String? = null,
val verifyStatus: Boolean? = null,
val verifyTeamStatus: Boolean? = null
) : Serializable

/*
 * Holds one recruitment address as read from JSON, where every field may be null or absent except
 * shortName, which must be present.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecruitAddressX(
    val addressId: Long?,
    val city: String?,
    val cityCode: String?,
    val district: String?,
    val districtCode: String?,
    val fullName: String?,
    val lat: Double?,
    val lng: Double?,
    val province: String?,
    val provinceCode: String?,
    val shortName: String
)

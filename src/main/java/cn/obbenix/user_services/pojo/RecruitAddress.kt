/*
 * Immutable, Moshi-serializable address record holding province, city and district names and
 * codes, plus coordinates; every property is nullable and defaults to null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecruitAddress(

    val city: String? = null,

    val cityCode: String? = null,

    val district: String? = null,

    val districtCode: String? = null,

    val fullName: String? = null,

    val lat: Double? = null,

    val lng: Double? = null,

    val province: String? = null,

    val provinceCode: String? = null,

    val shortName: String? = null
)

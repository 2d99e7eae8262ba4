/*
 * Holds one place result: names, coordinates, province, city and district names with their codes,
 * a selection flag and a mutable current position. Moshi generates its adapter. Because distance
 * is excluded from JSON, parsing leaves it null.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapResultBean(
  val shortName: String? = null,
  val fullName: String? = null,
  val lat: Double? = null,
  val lng: Double? = null,
  val province: String? = null,
  val provinceCode: String? = null,
  val city: String? = null,
  val cityCode: String? = null,
  val district: String? = null,
  val districtCode: String? = null,

  @Json(ignore = true)
  val distance: String? = null,

  val isSelect: Boolean? = false,

  var currentLat: Double? = null,
  var currentLng: Double? = null,
) {

  /**
   * 字段有效性校验：对必要字段做非空校验
   */
  fun isValid(): Boolean {
    // Empty strings fail like nulls. isSelect, distance and the current coordinates are not
    // checked.
    if (shortName.isNullOrEmpty()
      || fullName.isNullOrEmpty()
      || lat == null
      || lng == null
      || province.isNullOrEmpty()
      || provinceCode.isNullOrEmpty()
      || city.isNullOrEmpty()
      || cityCode.isNullOrEmpty()
      || district.isNullOrEmpty()
      || districtCode.isNullOrEmpty()
    ) {
      return false
    }
    return true
  }
}

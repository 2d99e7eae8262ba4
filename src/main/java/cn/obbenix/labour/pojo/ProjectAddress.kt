/*
 * Holds a project location whose JSON can carry the same data under two naming schemes: province,
 * city, district, fullName and districtCode, or provinceName, cityName, areaName, address and
 * areaCode. fillDefaults copies second-scheme values into null first-scheme fields and returns the
 * same instance. Calling it before formatAddress therefore lets formatAddress see names that
 * arrived only under the second scheme.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProjectAddress(
    val longitude: Double? = null,
    val latitude: Double? = null,
    var fullName: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var districtCode: String? = null,
    val provinceCode: String? = null,
    val provinceName: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val areaCode: String? = null,
    val areaName: String? = null,
    val address: String? = null,
) {
    public fun formatAddress(): String {
        return when {
            // Picks the first pair of non-empty parts, most specific pair first. For example, city
            // "A", district null and province "P" fails this test and falls to the next one,
            // giving "P·A".
            !city.isNullOrEmpty() && !district.isNullOrEmpty() -> "${city}·${district}"
            !province.isNullOrEmpty() && !city.isNullOrEmpty() -> "${province}·${city}"
            !province.isNullOrEmpty() && !district.isNullOrEmpty() -> "${province}·${district}"
            !district.isNullOrEmpty() -> district.orEmpty()
            !city.isNullOrEmpty() -> city.orEmpty()
            !province.isNullOrEmpty() -> province.orEmpty()
            else -> ""
        }
    }

    public fun fillDefaults(): ProjectAddress {
        // Only null is replaced, so an empty string stays as it is and formatAddress still skips
        // it.
        if (province == null) {
            province = provinceName
        }
        if (city == null) {
            city = cityName
        }
        if (fullName == null) {
            fullName = address
        }
        if (district == null) {
            district = areaName
        }
        if (districtCode == null) {
            districtCode = areaCode
        }
        return this
    }
}

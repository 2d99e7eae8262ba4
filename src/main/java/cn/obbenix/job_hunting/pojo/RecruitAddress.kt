/*
 * Describes a recruitment address with province, city and district names and codes, coordinates,
 * and full and short names, and builds display strings from the administrative names.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecruitAddress(
    // 地址Id
    val addressId: Int? = null,
    // 市
    val city: String? = null,
    // 市code
    val cityCode: String? = null,
    // 区
    val district: String? = null,
    // 区code
    val districtCode: String? = null,
    // 详细地址
    val fullName: String? = null,
    // 纬度
    val lat: Double? = null,
    // 经度
    val lng: Double? = null,
    // 省份
    val province: String? = null,
    // 省code
    val provinceCode: String? = null,
    // 简略地址名
    val shortName: String? = null
)  {
    /**
     * Returns the most specific non-empty name among district, city and province. For example, a
     * null district and a city of "A" give "A", and all three empty give "".
     */
    fun districtStr(): String {
        return if (!this.district.isNullOrEmpty()) {
            this.district
        } else if (!this.city.isNullOrEmpty()) {
            this.city
        } else if (!this.province.isNullOrEmpty()) {
            this.province
        } else {
            ""
        }
    }

    /**
     * Joins province and city but leaves out the city when it equals the province. Province "X"
     * with city "X" gives "X", while a null province with city "Y" gives "Y".
     */
    fun provinceCity(): String {
        var provinceCity = if (!this.province.isNullOrEmpty()) {
            this.province
        } else {
            ""
        }
        if (!this.city.isNullOrEmpty() && provinceCity != this.city) {
            provinceCity += this.city
        }
        return provinceCity
    }
}

package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

/**
 * 工作地点
 * @param addressId 详细地址 ID
 * @param city 市 名字
 * @param cityCode 市 code
 * @param district 区 名字
 * @param districtCode 区 code
 * @param fullName 全地址
 * @param lat 纬度
 * @param lng 经度
 * @param province 省 名字
 * @param provinceCode 省 code
 * @param shortName 简短地址名
 */
@JsonClass(generateAdapter = true)
data class JobAddress(
    val addressId: Int? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val district: String? = null,
    val districtCode: String? = null,
    val fullName: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val province: String? = null,
    val provinceCode: String? = null,
    val shortName: String? = null,
)

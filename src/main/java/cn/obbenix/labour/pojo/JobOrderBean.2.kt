package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi handles this class with its own adapter. Every field is nullable with a null default, so
 * any subset of keys may be absent. Coordinates stay as the strings received.
 */
@JsonClass(generateAdapter = true)
data class ProjectAddress(
    /**
     * ID
     */
    val id: String? = null,
    /**
     * 省 ID
     */
    val provinceId: String? = null,
    /**
     * 市 ID
     */
    val cityId: String? = null,
    /**
     * 区 ID
     */
    val countyId: String? = null,
    /**
     * 乡镇 ID
     */
    val townId: String? = null,
    /**
     * 省名称
     */
    val provinceName: String? = null,
    /**
     * 市名称
     */
    val cityName: String? = null,
    /**
     * 区名称
     */
    val countyName: String? = null,
    /**
     * 乡镇名称
     */
    val townName: String? = null,
    /**
     * 地址名称
     */
    val address: String? = null,
    /**
     * 经度
     */
    val longitude: String? = null,
    /**
     * 纬度
     */
    val latitude: String? = null
)

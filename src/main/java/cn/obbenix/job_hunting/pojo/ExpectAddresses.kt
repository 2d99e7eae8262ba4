package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

// 期望工作地
@JsonClass(generateAdapter = true)
data class ExpectAddresses(
    val cityCode: String? = null,
    val city: String? = null,
    val provinceCode: String? = null,
    val province: String? = null,
)

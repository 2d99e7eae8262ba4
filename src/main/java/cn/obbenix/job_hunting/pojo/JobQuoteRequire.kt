package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

// 工种报价
@JsonClass(generateAdapter = true)
data class JobQuoteRequire(
    val jobQuoteVO: JobQuoteVO? = null,
    val requireVO: RequireVO? = null,
)

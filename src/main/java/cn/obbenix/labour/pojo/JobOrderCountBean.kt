package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

/**
 * 进行中工单个数
 * 已结清工单个数
 * 已取消工单个数
 */
@JsonClass(generateAdapter = true)
data class JobOrderCountBean(
    val progressCount: Int = 0,
    val settledCount: Int = 0,
    val cancelCount: Int = 0
)

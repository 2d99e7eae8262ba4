package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

/**
 * 搜索记录
 */
@JsonClass(generateAdapter = true)
data class SearchBean(
    val searchContent: String?,
    val searchTime: Long?
)

package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

/**
 * 待办
 */
@JsonClass(generateAdapter = true)
data class Task(
    val count: Int,
    val type: Int,
    val isMiniGroup: Boolean = false,
    val projectIds: List<Long> = emptyList()
)

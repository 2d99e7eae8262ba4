package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

/**
 *  工程团队项目级别包装类
 *
 */
@JsonClass(generateAdapter = true)
data class ProjectWrapper(
    val projectId: Long,
    val projectName: String?,
    val leaders: List<ProjectLeader>? = emptyList(),
    var isOpen: Boolean = false
)

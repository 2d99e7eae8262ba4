package cn.obbenix.team.v2.pojo

/**
 * 权限
 */
data class TeamPermission(
    val resources: List<PerData>
)

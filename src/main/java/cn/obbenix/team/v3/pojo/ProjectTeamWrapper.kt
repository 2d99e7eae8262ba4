package cn.obbenix.team.v3.pojo

/**
 * 项目团队包装，管理者，成员
 */
data class ProjectTeamWrapper(
    val projectTeam: ProjectTeam? = null,
    val managerMembers: List<cn.obbenix.team.v3.pojo.Member> = emptyList(),
    val members: List<cn.obbenix.team.v3.pojo.Member> = emptyList(),
)

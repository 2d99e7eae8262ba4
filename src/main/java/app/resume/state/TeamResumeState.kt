package app.resume.state

import cn.obbenix.resume.pojo.TeamResumeItem
import cn.obbenix.resume_services.pojo.TeamInfo

/**
 * 团队简历状态
 * @property  datas 团队简历数据
 */
data class TeamResumeState(
    val datas: List<TeamResumeItem> = emptyList(),
    val teamInfo: TeamInfo? = null
)

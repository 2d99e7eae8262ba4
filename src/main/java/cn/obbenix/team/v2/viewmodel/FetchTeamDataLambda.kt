package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v2.pojo.TeamDataBean

/**
 * 获取团队数据
 */
internal suspend fun fetchTeamData(
    model: WorkerManagerViewModel,
    teamId: Long
): HttpResponse<TeamDataBean> = model.teamRepository.getTeamDataCount(teamId)

package cn.obbenix.team.v2.viewmodel

import cn.obbenix.team.v2.pojo.TeamDataBean
import kotlinx.coroutines.flow.FlowCollector

// Errors are ignored
internal suspend fun FlowCollector<TeamDataBean>.teamDataCatch(cause: Throwable) {
}

package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.team.v2.pojo.TeamPermission
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

class TeamPermissionCollector(
    private val intent: d_2<TeamWorkerState, TeamActionEvent>
) : FlowCollector<TeamPermission?> {
    override suspend fun emit(teamPermission: TeamPermission?) = storeTeamPermission(teamPermission)

    private suspend fun storeTeamPermission(wrapPermission: TeamPermission?) {
        // Null sends HiddenLoading(1) and non-null HiddenLoading(0); loading ends before the state
        // update, which runs in both cases.
        if (null == wrapPermission) {
            intent.b(TeamActionEvent.HiddenLoading(1))
        } else {
            intent.b(TeamActionEvent.HiddenLoading(0))
        }
        intent.c { reduceTeamPermission(wrapPermission, this) }
    }

    private fun reduceTeamPermission(
        permission: TeamPermission?,
        reduce: c_2<TeamWorkerState, TeamActionEvent>
    ): TeamWorkerState {
        // type becomes 1 on every emit, and a null permission replaces any earlier teamPermission.
        return reduce.a().copy(
            type = 1,
            teamPermission = permission
        )
    }
}

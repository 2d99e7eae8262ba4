package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.team.v2.pojo.ProjPermissionWrap
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

class ProjectPermissionCollector(
    private val intent: d_2<TeamWorkerState, TeamActionEvent>
) : FlowCollector<ProjPermissionWrap?> {
    override suspend fun emit(projPermissionWrap: ProjPermissionWrap?) =
        storeProjPermission(projPermissionWrap)

    private suspend fun storeProjPermission(wrap: ProjPermissionWrap?) {
        // A null result sends HiddenLoading(1) and a non-null one HiddenLoading(0); either way
        // loading ends first and the state update below still runs.
        if (null == wrap) {
            intent.b(TeamActionEvent.HiddenLoading(1))
        } else {
            intent.b(TeamActionEvent.HiddenLoading(0))
        }
        intent.c { reduceProjPermission(wrap, this) }
    }

    private fun reduceProjPermission(
        wrap: ProjPermissionWrap?,
        intent: c_2<TeamWorkerState, TeamActionEvent>
    ): TeamWorkerState {
        // type becomes 1 on every emit, and a null wrap clears any earlier projPermission.
        return intent.a().copy(
            type = 1,
            projPermission = wrap
        )
    }
}

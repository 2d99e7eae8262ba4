package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.team.v2.pojo.ProjectBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

internal class ProjectsFlowCollector(
    private val syntax: d_2<TeamWorkerState, TeamActionEvent>
) : FlowCollector<List<ProjectBean>?> {

    override suspend fun emit(value: List<ProjectBean>?) {
        updateProjects(value)
    }

    /**
     * A null list sends HiddenLoading(1) and any list, even empty, sends HiddenLoading(0). Either
     * way projectList is then overwritten, so null clears it.
     */
    private suspend fun updateProjects(list: List<ProjectBean>?) {
        if (list == null) {
            syntax.b(TeamActionEvent.HiddenLoading(1))
        } else {
            syntax.b(TeamActionEvent.HiddenLoading(0))
        }
        syntax.c { reduceProjects(list, this) }
    }

    private fun reduceProjects(
        list: List<ProjectBean>?,
        scope: c_2<TeamWorkerState>
    ): TeamWorkerState {
        return scope.a().copy(projectList = list)
    }
}

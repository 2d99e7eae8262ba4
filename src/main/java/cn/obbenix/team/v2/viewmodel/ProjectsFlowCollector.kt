/*
 * Stores an emitted project list in the state: emit hands the list to updateProjects, which posts
 * a HiddenLoading side effect chosen by whether the list is null, then reduces the list into
 * projectList.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.team.v2.pojo.ProjectBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal class ProjectsFlowCollector(
    private val syntax: Syntax<TeamWorkerState, TeamActionEvent>
) : FlowCollector<List<ProjectBean>?> {

    override suspend fun emit(value: List<ProjectBean>?) {
        updateProjects(value)
    }

    private suspend fun updateProjects(list: List<ProjectBean>?) {
        // A null list posts HiddenLoading(1); any non-null list, even an empty one, posts
        // HiddenLoading(0).
        if (list == null) {
            syntax.postSideEffect(TeamActionEvent.HiddenLoading(1))
        } else {
            syntax.postSideEffect(TeamActionEvent.HiddenLoading(0))
        }
        // Null is written as well, so a null emission clears projectList.
        syntax.reduce { reduceProjects(list, this) }
    }

    private fun reduceProjects(
        list: List<ProjectBean>?,
        scope: IntentContext<TeamWorkerState>
    ): TeamWorkerState {
        return scope.state.copy(projectList = list)
    }
}

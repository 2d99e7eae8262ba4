/*
 * Turns a change-manager response into UI side effects: each value passed to emit hides the
 * loading indicator, then posts a successful change-manager effect. That effect carries the
 * response's route URL and the node id read from current state.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.resume_services.pojo.ChangeTeamManagerData
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ChangeTeamManagerCollector(
    val intent: Syntax<TeamResumeState, DissolveState>
) : FlowCollector<ChangeTeamManagerData?> {
    override suspend fun emit(value: ChangeTeamManagerData?) {
        collectChangeTeamManager(value)
    }

    suspend fun collectChangeTeamManager(data: ChangeTeamManagerData?) {
        intent.postSideEffect(DissolveState.HiddenLoading())
        val routeUrl = data?.routeUrl
        // Missing team info falls back to 0L.
        val nodeId = intent.state.teamInfo?.nodeId ?: 0L
        // A null value still reports success, with a null route URL.
        intent.postSideEffect(DissolveState.ChangeTeamManagerEffect(success = true, "", routerUrl = routeUrl, nodeId = nodeId))
    }
}

/*
 * Handles a delete-check response by hiding loading and then passing the data unchanged to the
 * view as a disband-check effect. Both emit and the named method do this same work.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.resume_services.pojo.DeleteTeamCheckData
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class DeleteTeamCheckCollector(
    val intent: Syntax<TeamResumeState, DissolveState>
) : FlowCollector<DeleteTeamCheckData> {
    override suspend fun emit(value: DeleteTeamCheckData) {
        collectDeleteTeamCheck(value)
    }

    suspend fun collectDeleteTeamCheck(data: DeleteTeamCheckData) {
        intent.postSideEffect(DissolveState.HiddenLoading())
        intent.postSideEffect(DissolveState.DisbandTeamCheck(data))
    }
}

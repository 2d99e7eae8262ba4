/*
 * On a successful work-assignment update, ignores the emitted value, hides loading and posts
 * SaveLeaderSuccess.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class UpdateWorkAssignmentCollector(
    private val intent: Syntax<WorkerManagerState, TeamWorkerEffect>,
    private val type: Int?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        intent.postSideEffect(TeamWorkerEffect.HiddenLoading())
        // A null type is reported as 0.
        intent.postSideEffect(TeamWorkerEffect.SaveLeaderSuccess(type ?: 0))
    }

}

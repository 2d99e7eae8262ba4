/*
 * Shows loading, then sends the current team's node id to the repository's updateBody as a
 * one-entry map keyed "nodeId", and returns the response.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import org.orbitmvi.orbit.syntax.Syntax

internal class NodeIdRequest(
    private val intent: Syntax<TeamResumeState, DissolveState>,
    private val model: TeamResumeViewModel,
) {
    suspend operator fun invoke(): HttpResponse<Any> = intent.run {
        postSideEffect(DissolveState.ShowLoading())
        val nodeId = state.teamInfo?.nodeId ?: 0L
        // A null result throws NullPointerException.
        model.repository.updateBody(
            mapOf("nodeId" to nodeId),
        )!!
    }
}

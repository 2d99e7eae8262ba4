/*
 * Emits the current session's team, but only after the view model reports that it is ready.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.nim.sdk.team.TeamRepository
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.coroutines.flow.FlowCollector

internal class TeamLoader(
    private val viewModel: NimMessageViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Team>) {
        viewModel.awaitReady()
        val team = TeamRepository.awaitTeam(viewModel.sessionId)
        // If no team is found, the loader returns without emitting, so the flow ends empty instead
        // of passing null.
        collector.emit(team ?: return)
    }
}

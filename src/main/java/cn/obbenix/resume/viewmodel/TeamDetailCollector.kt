/*
 * Applies a loaded team detail to screen state: it posts a hide-loading event whose code depends
 * on whether a detail arrived, then writes the detail into state.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.resume.pojo.TeamDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class TeamDetailCollector(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) : FlowCollector<TeamDetailBean?> {
    override suspend fun emit(value: TeamDetailBean?) = handleTeamDetail(value)

    suspend fun handleTeamDetail(it: TeamDetailBean?) {
        if (it == null) {
            intent.postSideEffect(
                WorkEvent.HiddenLoading(
                    1
                )
            )
        } else {
            intent.postSideEffect(WorkEvent.HiddenLoading(0))
        }
        // Store the received detail in the state
        intent.reduce {
            // A null detail still replaces data, clearing any earlier one, and type resets to 0 in
            // both cases.
            state.copy(data = it, type = 0)
        }
    }
}

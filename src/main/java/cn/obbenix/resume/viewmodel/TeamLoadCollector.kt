/*
 * Serves as the final collector for the team load flow: each emitted pair of team info and resume
 * items hides loading and then sets both state fields in a single reduce.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.resume.pojo.TeamResumeItem
import cn.obbenix.resume_services.pojo.TeamInfo
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.DissolveState
import app.resume.state.DissolveState.HiddenLoading
import app.resume.state.TeamResumeState

/**
 * Puts the loaded team info and resume items into the state.
 */
class TeamLoadCollector(
    private val context: Syntax<TeamResumeState, DissolveState>
) : FlowCollector<Pair<TeamInfo, List<TeamResumeItem>>> {
    override suspend fun emit(value: Pair<TeamInfo, List<TeamResumeItem>>) {
        updateTeam(value)
    }

    /**
     * 更新团队信息
     */
    private suspend fun updateTeam(value: Pair<TeamInfo, List<TeamResumeItem>>) {
        // This is posted before the reduce, so loading is cleared before the new data is set.
        context.postSideEffect(HiddenLoading())
        context.reduce {
            reduceTeamInfo(value)
        }
    }

    private fun IntentContext<TeamResumeState>.reduceTeamInfo(value: Pair<TeamInfo, List<TeamResumeItem>>): TeamResumeState {
        // copy keeps every other state field, the first element becomes teamInfo, and the second
        // replaces datas entirely instead of being appended.
        return state.copy(
            datas = value.second,
            teamInfo = value.first
        )
    }
}

package cn.obbenix.resume.viewmodel

import cn.obbenix.resume_services.pojo.TeamInfo
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

/**
 * Hides the loading view (1 when no team info arrived, 0 otherwise) and stores the team info in the state.
 */
internal class TeamInfoCollector(
    private val intent: Syntax<WorkDetailState, WorkEvent>,
) : FlowCollector<TeamInfo?> {
    @Suppress("unused")
    suspend fun collectTeamInfo(info: TeamInfo?) {
        // A null value still reaches the copy below, so it clears any earlier team info.
        if (info == null) {
            intent.postSideEffect(WorkEvent.HiddenLoading(status = 1))
        } else {
            intent.postSideEffect(WorkEvent.HiddenLoading(status = 0))
        }
        intent.reduce {
            state.copy(teamDetailBean = info)
        }
    }

    /**
     * Delegates so this object can serve directly as a flow collector.
     */
    override suspend fun emit(value: TeamInfo?) = collectTeamInfo(value)
}

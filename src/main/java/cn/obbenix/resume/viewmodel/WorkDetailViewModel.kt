package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import resume.api.ResumeRepository

/**
 * A project's invitation to a team (ApplyTeamDetailActivity, opened on a project-invite QR code): loads the
 * signed-in leader's team with the project it is asked to join ([WorkDetailState.teamDetailBean], through
 * [TeamInfoCollector]) and applies to join it ([JoinTeamIntent]).
 */
class WorkDetailViewModel : BaseViewModel(), ContainerHost<WorkDetailState, WorkEvent> {

    internal val resumeRepository by lazy { ResumeRepository() }

    internal val repository get() = resumeRepository

    override val container: Container<WorkDetailState, WorkEvent> =
        container(WorkDetailState(data = null, scheduleList = null, teamDetailBean = null))

    /** The team and the project that [operatingUserId] invites it to through [projectTeamId]. */
    fun loadTeamDetail(projectTeamId: String, operatingUserId: Long) = intent {
        postSideEffect(WorkEvent.ShowLoading())
        httpResponseFlow { resumeRepository.getTeamInfo(projectTeamId, operatingUserId)!! }
            .catch { e ->
                postSideEffect(WorkEvent.HiddenLoading(2))
                if (e is ErrorResponse) postSideEffect(WorkEvent.Toast(e.message ?: ""))
            }
            .collect(TeamInfoCollector(this))
    }

    /** Applies to join the project team [projectTeamId] ([joinType] 2: the team as a whole). */
    fun applyTeam(projectTeamId: String, joinType: Int) = intent {
        JoinTeamIntent(this@WorkDetailViewModel, this, projectTeamId, joinType.toLong())
    }

    internal companion object {
        fun repository(model: WorkDetailViewModel) = model.resumeRepository
    }
}

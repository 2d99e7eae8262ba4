package cn.obbenix.resume.viewmodel

import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import resume.api.ResumeRepository

/**
 * A team's resume (TeamResumeV2Fragment): loads the team's TeamInfo through [TeamInfoFetcher] and
 * keeps it in the state.
 */
class TeamResumeViewModel : BaseViewModel(), ContainerHost<TeamResumeState, DissolveState> {

    internal val repository by lazy { ResumeRepository() }

    override val container: Container<TeamResumeState, DissolveState> = container(TeamResumeState())

    internal fun repositoryOf(): ResumeRepository = repository

    fun userService(): UserManagerService? =
        RouteNavigator.getInstance().getService(UserManagerService::class.java)

    fun load(teamId: Long) = intent {
        httpResponseFlow(TeamInfoFetcher(this, this@TeamResumeViewModel, teamId))
            .catch { e ->
                postSideEffect(DissolveState.HiddenLoading(2))
                if (e is ErrorResponse) {
                    postSideEffect(DissolveState.Toast(e.message ?: "", 0))
                }
            }
            .collect { info ->
                postSideEffect(DissolveState.HiddenLoading(if (info == null) 1 else 0))
                reduce { state.copy(teamInfo = info) }
            }
    }
}

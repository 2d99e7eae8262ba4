/*
 * Fetches a team's apply count and sends it to the UI as an Orbit side effect, leaving the state
 * at its default. The team id and repository are resolved lazily, on first use inside
 * observeApplyCount's intent, not when the view model is built.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.team.state.ApplyCountEvent
import app.team.state.ApplyCountState

class ApplyCountViewModel : BaseViewModel(), ContainerHost<ApplyCountState, ApplyCountEvent> {

    private val repositoryLazy: Lazy<TeamRepository> = lazy { createRepository() }
    /**
     * If the user service lookup yields null, the id becomes 0L, and Lazy keeps that value for
     * this view model's lifetime.
     */
    private val teamIdLazy: Lazy<Long> = lazy { loadTeamId() }

    override val container: Container<ApplyCountState, ApplyCountEvent> =
        container(ApplyCountState())

    private val teamId: Long
        get() = teamIdLazy.value

    private val repository: TeamRepository
        get() = repositoryLazy.value

    /**
     * Each call starts its own intent, so calling twice sends two requests and may post two
     * events.
     */
    fun observeApplyCount() = intent {
        httpResponseFlow { repository.getApplyCount(teamId) }
            // Errors are swallowed; nothing is posted when the request fails.
            .catch { e ->
                e is ErrorResponse
            }
            .collect {
                // A null emission posts nothing, so the UI receives only real counts.
                if (it != null) {
                    postSideEffect(ApplyCountEvent.UnReadCount(it))
                }
            }
    }

    companion object {
        private fun loadTeamId(): Long =
            RouteNavigator.getInstance().getService(UserManagerService::class.java)?.teamId() ?: 0L

        private fun createRepository(): TeamRepository = TeamRepository()
    }
}

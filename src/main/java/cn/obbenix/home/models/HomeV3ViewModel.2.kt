package cn.obbenix.home.models

import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.home.pojo.ApplicationItem
import cn.obbenix.home.pojo.PendingData
import cn.obbenix.home.pojo.PendingDataV2
import cn.obbenix.home.repositories.HomeRepository
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.AppEnvironment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.services.flowex.requestResultFlow
import cn.obbenix.team_services.TeamRepositoryService
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import homemvi.HomeSideEffect
import homemvi.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class HomeV3ViewModel : BaseViewModel(),
    ContainerHost<HomeState, HomeSideEffect> {
    override val container: Container<HomeState, HomeSideEffect> = container<HomeState, HomeSideEffect>(HomeState())

    private val homeRepositoryLazy = lazy { HomeRepository() }

    private val userRepositoryLazy = lazy { RouteNavigator.getInstance().getService(UserRepositoryService::class.java) }

    private val teamRepositoryLazy = lazy { RouteNavigator.getInstance().getService(TeamRepositoryService::class.java) }

    private val projectManagerLazy = lazy { RouteNavigator.getInstance().getService(ProjectManagerService::class.java) }

    private val loginServiceLazy = lazy { RouteNavigator.getInstance().getService(LoginServiceProvider::class.java) }

    private val homeRepository get() = homeRepositoryLazy.value

    private val loginService get() = loginServiceLazy.value

    private val userRepository get() = userRepositoryLazy.value

    private val projectManager get() = projectManagerLazy.value

    fun processClickItems() = intent {
        // Only click items are used; a null or empty list leaves state untouched.
        val waiting = state.pendingData?.list?.filter { it.isClickData() }.orEmpty()
        if (waiting.isEmpty()) return@intent
        waiting.forEach {
            processIdentity(it.identityCode)
        }
    }

    private fun processIdentity(identityCode: String?) = intent {
        reduce { state.copy(targetIdentityCode = identityCode) }
    }

    fun observePendingData() = intent {
        // A null response keeps the pending data already in state instead of clearing it.
        (
            requestFlow { homeRepository.getPendingData() }
                .map { it ?: state.pendingData }
        ).catch {
        }.collect {
            reduce { state.copy(pendingData = it) }
        }
    }

    fun refreshPending(identityCode: String?) = intent {
        reduce { state.copy(targetIdentityCode = identityCode) }
    }

    fun switchTeam(teamId: Long, data: PendingData?) {
        viewModelScope.launch {
            runCatching {
                showLoading()
                // If no TeamRepositoryService is found, this yields null without throwing, so the
                // chain still goes on to reload the user.
                RouteNavigator.getInstance().getService(TeamRepositoryService::class.java)?.setDefaultTeam(teamId)
            }.map {
                // The user is reloaded only after setDefaultTeam returns without throwing.
                userRepository?.getUser()
            }.onSuccess {
                hideLoading()
                // Both events are posted only after the user reload succeeds; the second carries
                // the passed data, which may be null.
                xd.a_2.b("SwitchTeamSuccess", Boolean::class.java).d(true)

                xd.a_2.b("automaticallyJumpWhenTheSwitchIsSuccessful", PendingData::class.java).d(data)
            }.onFailure {
                // failures are ignored
            }
        }
    }

    fun handlePendingData(data: PendingData) = intent {
        reduce { state.copy(pendingTask = data) }
    }

    fun observeHomeState() = intent {
        (
            requestFlow { homeRepository.getHomeState() }
                .map { it }
        ).catch {
            reduce { state.copy(isLoading = false) }
        }.collect {
            reduce { state.copy(pendingData = it) }
        }
    }

    fun observeTeams() = intent {
        requestFlow { homeRepository.getTeamList() }.catch {
            reduce { state.copy(isLoading = false) }
        }.collect {
            // On both outcomes only the loading flag changes.
            reduce { state.copy(isLoading = false) }
        }
    }

    fun loadPage(page: Int, isLoading: Boolean) = intent {
        // Page and loading flag are set before the request; the response then replaces pendingData
        // rather than appending to it.
        reduce { state.copy(page = page, isLoading = isLoading) }
        val response = homeRepository.getPendingList(page)
        reduce { state.copy(pendingData = response.data, isLoading = false) }
    }

    fun handleButtonClick(
        item: PendingDataV2?,
        presetButtonType: String?
    ) = intent {
        // Both outcomes below clear isLoading.
        postSideEffect(HomeSideEffect.ShowLoading())
        requestResultFlow { homeRepository.executeTask(item, presetButtonType) }.catch {
            reduce { state.copy(isLoading = false) }
        }.collect {
            reduce { state.copy(isLoading = false) }
            // After success, the item's identity code becomes the target, or null when item is
            // null.
            refreshPending(item?.identityCode)
        }
    }

    private suspend fun fetchApplications(): Flow<List<ApplicationItem>> {
        return requestFlow {
            // On an unsupported client this throws IllegalStateException inside the flow, so the
            // list is never requested.
            check(AppEnvironment.isSupportedClient()) { "no support client" }
            homeRepository.getApplicationList()
        }
    }

    fun observeApplicationList() = intent {
        fetchApplications().catch {
            reduce { state.copy(isLoading = false) }
        }.collect {
            reduce { state.copy(applications = it) }
        }
    }

}

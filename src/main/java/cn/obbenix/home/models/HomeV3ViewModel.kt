/*
 * Orbit MVI view model for a home screen that keeps one HomeState and posts HomeSideEffect events.
 * Each intent pulls data through requestFlow or httpResponseFlow from HomeRepository, then reduces
 * the result into state or posts a side effect. Most failures are caught and only clear isLoading,
 * or are dropped. Some steps change state objects in place instead of through reduce: pendingCount
 * and the items' isClickData. switchTeam runs outside the container in viewModelScope and reports
 * through the base loading hooks and LiveEventBus.
 */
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
import cn.obbenix.services.flowex.httpResponseFlow
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.team_services.TeamRepositoryService
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class HomeV3ViewModel : BaseViewModel(),
    ContainerHost<HomeState, HomeSideEffect> {

    private val repository = HomeRepository()

    override val container: Container<HomeState, HomeSideEffect> = container(HomeState())

    /**
     * Compares the new count with the previous one, where a null previous count counts as 0. With
     * state 3 and value 5, the pair is (true, 5). With state 0 and value null, the pair is (true,
     * 0), because 0 != null.
     */
    fun fetchAutoCount() = intent {
        requestFlow { repository.fetchPendingCount() }
            .map { value ->
                val currentCount = state.pendingCount ?: 0
                val needUpdate = currentCount != value

                // Assigned directly rather than through reduce, so no new state is emitted, but
                // the next call compares against this value.
                state.pendingCount = value

                needUpdate to (value ?: 0)
            }
            .catch { }
            .collect {
                postSideEffect(
                    HomeSideEffect.PendingCountChanged(it.first, it.second)
                )
            }
    }

    /**
     * A null response means the item is gone. The local count drops by one, so 4 becomes 3, or -1
     * if no count was stored, and the item is filtered out of the wrapper. Otherwise the item's
     * isClickData flag is cleared. Only the side effect carries the removed flag and the count;
     * nothing is reduced.
     */
    fun loadPending(identityCode: String) = intent {
        requestFlow { repository.getPendingData(identityCode) }
            .map { pendingData ->
                var count = state.pendingCount ?: 0
                val wrapper = state.pendingData

                if (pendingData == null) {
                    // No data any more: drop the item and lower the count
                    count--
                    val list = wrapper?.list?.filter { it.identityCode != identityCode }
                    wrapper?.list = list
                } else if (wrapper != null) {
                    wrapper.list = wrapper.list?.map {
                        if (it.identityCode == identityCode) {
                            it.isClickData = false
                        }
                        it
                    }
                }

                Triple(pendingData == null, count, wrapper)
            }
            .catch { }
            .collect {
                postSideEffect(HomeSideEffect.PendingCountChanged(it.first, it.second))
            }
    }

    /**
     * Sets isClickData to true only on items whose identityCode matches and to false on all
     * others. The apply changes the existing item objects. If pendingData is null, null is emitted
     * and reduced into state.
     */
    fun selectItem(identityCode: String) = intent {
        flow {
            val newState = state.pendingData?.copy()

            val list = state.pendingData?.list?.map {
                it.apply {
                    it.isClickData = it.identityCode == identityCode
                }
            } ?: listOf()

            newState?.list = list

            emit(newState)
        }.collect {
            reduce {
                state.copy(
                    pendingData = it
                )
            }
        }
    }

    /**
     * Each dependency is created on first access. The services come from RouteNavigator and are
     * used with safe calls.
     */
    private val homeRepositoryLazy = lazy { HomeRepository() }

    private val userRepositoryLazy = lazy { RouteNavigator.getInstance().getService(UserRepositoryService::class.java) }

    private val teamRepositoryLazy = lazy { RouteNavigator.getInstance().getService(TeamRepositoryService::class.java) }

    private val projectManagerLazy = lazy { RouteNavigator.getInstance().getService(ProjectManagerService::class.java) }

    private val loginServiceLazy = lazy { RouteNavigator.getInstance().getService(LoginServiceProvider::class.java) }

    internal val homeRepository get() = homeRepositoryLazy.value

    private val loginService get() = loginServiceLazy.value

    private val userRepository get() = userRepositoryLazy.value

    private val projectManager get() = projectManagerLazy.value

    /**
     * Starts one processIdentity intent per clicked item. Each one overwrites targetIdentityCode,
     * so only one code remains in state.
     */
    fun processClickItems() = intent {
        val waiting = state.pendingData?.list?.filter { it.isClickData }.orEmpty()
        if (waiting.isEmpty()) return@intent
        waiting.forEach {
            processIdentity(it.identityCode)
        }
    }

    internal fun processIdentity(identityCode: String?) = intent {
        reduce { state.copy(targetIdentityCode = identityCode) }
    }

    /**
     * A null response keeps the current pendingData instead of clearing it.
     */
    fun observePendingData() = intent {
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

    /**
     * Sets loading, makes the team the default, then refreshes user info. A failure in either step
     * reaches applyError. On success, two bus events are posted, and the second one carries data
     * for a follow-up jump.
     */
    fun switchTeam(teamId: Long, data: PendingData?) {
        viewModelScope.launch {
            runCatching {
                applyLoading()
                RouteNavigator.getInstance().getService(TeamRepositoryService::class.java)?.setDefaultTeam(teamId)
            }.mapCatching {
                userRepository?.userInfo(null)
            }.onSuccess {
                applySuccess()
                LiveEventBus.get("SwitchTeamSuccess", Boolean::class.java).post(true)

                LiveEventBus.get("automaticallyJumpWhenTheSwitchIsSuccessful", PendingData::class.java).post(data)
            }.onFailure {
                applyError(it.message)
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

    /**
     * The team list itself is not stored; both success and failure only clear isLoading.
     */
    fun observeTeams() = intent {
        requestFlow { homeRepository.getTeamList() }.catch {
            reduce { state.copy(isLoading = false) }
        }.collect {
            reduce { state.copy(isLoading = false) }
        }
    }

    /**
     * The page and loading flag are reduced first. On failure, loading is cleared and the intent
     * returns with pendingData unchanged.
     */
    fun loadPage(page: Int, isLoading: Boolean) = intent {
        reduce { state.copy(page = page, isLoading = isLoading) }
        val response = runCatching { homeRepository.getPendingList(page) }.getOrElse {
            reduce { state.copy(isLoading = false) }
            return@intent
        }
        reduce { state.copy(pendingData = response.data, isLoading = false) }
    }

    fun handleButtonClick(
        item: PendingDataV2?,
        presetButtonType: String?
    ) = intent {
        // Loading is shown through a side effect. After success, refreshPending stores the item's
        // identityCode as the target.
        postSideEffect(HomeSideEffect.ShowLoading())
        httpResponseFlow { homeRepository.executeTask(item, presetButtonType) }.catch {
            reduce { state.copy(isLoading = false) }
        }.collect {
            reduce { state.copy(isLoading = false) }
            refreshPending(item?.identityCode)
        }
    }

    private suspend fun fetchApplications(): Flow<List<ApplicationItem>> {
        return requestFlow {
            // When the client is unsupported, check throws inside the flow, and the collector's
            // catch turns this into isLoading = false.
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

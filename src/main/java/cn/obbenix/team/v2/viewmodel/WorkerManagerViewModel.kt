package cn.obbenix.team.v2.viewmodel

import androidx.lifecycle.viewModelScope
import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.base.BaseViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The team manager page's view model (WorkerManagerFragment): the team's members (cached per user
 * in the "workerManager" store, which TeamManagerActivity clears), member search, the manager
 * search of the manager settings, removing a member and making members managers.
 */
class WorkerManagerViewModel : BaseViewModel(), ContainerHost<WorkerManagerState, TeamWorkerEffect> {

    override val container: Container<WorkerManagerState, TeamWorkerEffect> = container(WorkerManagerState())

    val teamRepository: TeamRepository by lazy { TeamRepository() }

    private val userService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    fun mmkv(): MMKV = MMKV.mmkvWithID("workerManager", MMKV.MULTI_PROCESS_MODE)

    fun userManagerService(): UserManagerService? = userService

    /** The cached members are shown first, then the team's members from the server (cached again). */
    fun fetchWorkers(teamId: Long) = intent {
        CachedWorkerFlow(this@WorkerManagerViewModel).collect(WorkerWrapperCollector(this))
        val network: Flow<TeamWorkerWrapper?> = httpResponseFlow(FetchWorkerWrapper(this@WorkerManagerViewModel, teamId)::invoke)
        CacheWritingFlow(network, this@WorkerManagerViewModel)
            .catch(WorkerErrorHandler(this)::invoke)
            .onEach { wrapper -> wrapper?.let { WorkerWrapperApplier(this@WorkerManagerViewModel)(it) } }
            .collect(WorkerWrapperCollector(this))
    }

    fun applyWrapper(wrapper: TeamWorkerWrapper) = intent {
        reduce { state.copy(teamWorkerWrapper = wrapper, dataFromNet = true) }
    }

    /** The team's head counts (RenderCount). */
    fun fetchTeamData(teamId: Long) = intent {
        httpResponseFlow { fetchTeamData(this@WorkerManagerViewModel, teamId) }
            .catch { teamDataCatch(it) }
            .collect(TeamDataCollector(this))
    }

    /** Members whose name or phone holds [searchKey]. */
    fun searchWorkers(teamId: Long, searchKey: String) = intent {
        httpResponseFlow(WorkerSearchRequest(this@WorkerManagerViewModel, teamId, searchKey)::invoke)
            .catch { WorkerSearchErrorHandler(this@intent).handle(it) }
            .collect(WorkerSearchCollector(this))
    }

    /** The members that can be made managers of the team or of project [projectId]. */
    fun searchManagerWorkers(teamId: Long?, searchKey: String?, projectId: Long?) = intent {
        ManagerWorkersSearch(this@WorkerManagerViewModel, teamId, searchKey, projectId, this)(viewModelScope)
    }

    fun removeWorker(workerId: Long, teamId: Long, opId: Long, organizationalNodeUserId: Long) = intent {
        with(RemoveWorkerIntent(workerId, teamId, opId, organizationalNodeUserId, this@WorkerManagerViewModel)) {
            invoke()
        }
    }

    /** Makes (type 1) or unmakes the members [workIds] managers of the team, or of project [projectId]. */
    fun updateWorkAssignment(projectId: Long?, teamId: Long?, workIds: IntArray, type: Int?, opId: Long?) = intent {
        UpdateWorkAssignment(projectId, teamId, workIds, type, opId, this@WorkerManagerViewModel)(this)
    }
}

/*
 * Drives a team-workers screen through Orbit MVI: each public function starts an intent that wraps
 * a backend call in a flow, turns ErrorResponse failures into Toast2 side effects and reduces
 * results into one shared TeamWorkerState. Two backends are used, the v2 TeamRepository for most
 * reads and updates and teamapi.TeamRepository for leaveUnit and addorDelTeamLeader. Each call
 * overwrites only its own state fields, so loads can run in any order without clearing other
 * lists. updateWorkers finishes by calling loadTeamMembers, so the member list is reloaded after
 * every successful add or cancel.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.safeFlow
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team.R
import cn.obbenix.team.v2.repositories.TeamRepository
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class TeamWorkerViewModel : BaseViewModel(),
    ContainerHost<TeamWorkerState, TeamActionEvent> {
    // 仓库实例
    private val repository: TeamRepository by lazy { createRepository() }
    /**
     * Both backends are built lazily, on the first call that touches them, through the factory
     * methods below.
     */
    private val workerService: teamapi.TeamRepository by lazy { createWorkerService() }
    private fun createRepository(): TeamRepository = TeamRepository()
    private fun createWorkerService(): teamapi.TeamRepository = teamapi.TeamRepository()
    private var loadEnabled = true
    // 状态容器
    override val container: Container<TeamWorkerState, TeamActionEvent> = container(
        TeamWorkerState(
            null,
            null,
            null
        )
    )
    /**
     * Posts ShowLoading inside the flow block, before leaveUnit runs; failure posts
     * HiddenLoading(2) while success posts HiddenLoading() with no argument.
     */
    fun fetchNode(
        nodeId: Long
    ) = intent {
        httpResponseFlow {
            postSideEffect(TeamActionEvent.ShowLoading())
            workerService.leaveUnit(nodeId)
        }.catch { throwable ->
            postSideEffect(TeamActionEvent.HiddenLoading(2))
            // Only ErrorResponse failures show a toast, with an empty string when the message is
            // null; other throwables end the flow silently after the loader is hidden.
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            postSideEffect(TeamActionEvent.HiddenLoading())
            // A null response still hides the loader but leaves the state unchanged.
            response?.let {
                reduce { state.copy(workersEmptyList = null) }
            }
        }
    }
    /**
     * Queries with the current team id; success hides the loader, failure only toasts.
     */
    fun loadWorkers() = intent {
        safeFlow {
            repository.fetchNodeTeams(teamId = getCurrentTeamId())
        }.catch { throwable ->
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            postSideEffect(TeamActionEvent.HiddenLoading())
            // Null and empty both count as empty, so workersEmptyList is set to the empty-text
            // resource; otherwise it is cleared.
            if (response.workerTeamTreeVos.isNullOrEmpty()) {
                reduce { state.copy(workersEmptyList = getString(R.string.lib_team_worker_empty)) }
            } else {
                reduce { state.copy(workersEmptyList = null) }
            }
            // Assigned even when null or empty, after the empty-text reduction above.
            reduce { state.copy(teamWorkersList = response.workerTeamTreeVos) }
        }
    }
    fun loadTeamWorker(teamId: Long, workerId: Long) = intent {
        safeFlow {
            // workerId is sent as groupId and the current team id as companyId.
            repository.nodeTeamGroups(teamId = teamId, groupId = workerId, companyId = getCurrentTeamId())
        }.catch { throwable ->
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            reduce { state.copy(teamWorkersList = response.workerTeamGroupsVos) }
        }
    }
    fun loadWorkByProject(projectId: Long, teamId: Long, workId: Long) = intent {
        safeFlow {
            // teamId is sent as companyId and workId as workerId.
            repository.getWorkerByPoject(projectId = projectId, workerId = workId, companyId = teamId)
        }.catch { throwable ->
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            reduce { state.copy(projectWorksList = response.workerIds) }
        }
    }
    fun loadTeamWork(teamId: Long, workId: Long) = intent {
        safeFlow {
            // workId is sent as companyId.
            repository.fetchNodeDetails(teamId = teamId, companyId = workId)
        }.catch { throwable ->
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            reduce { state.copy(teamProjectWorksList = response.details) }
        }
    }
    /**
     * Also reloaded after each successful updateWorkers, with the same teamId.
     */
    fun loadTeamMembers(teamId: Long) = intent {
        safeFlow {
            repository.getProjectListByWorkerWrapper(workerTeamId = teamId, workerCompanyId = getCurrentTeamId())
        }.catch { throwable ->
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            reduce { state.copy(teamProjectMembersList = response.workerWrapperList) }
        }
    }
    /**
     * Whatever teamId is passed, the request uses getCurrentTeamId(). type 1 sends workIds as
     * project ids, any other value sends them as group ids; for example, type 1 with [3, 5]
     * queries projectIds [3L, 5L].
     */
    fun searchWorkers(
        teamId: Long?,
        workIds: Array<Int?>?,
        type: Int?,
        opId: Long?
    ) = intent {
        requestFlow {
            // A null or empty workIds sets the empty message before the request is made.
            if (workIds.isNullOrEmpty()) {
                reduce { state.copy(workersEmptyList = getString(R.string.lib_common_data_empty)) }
            }
            val response = if (type == 1) {
                repository.getTeamWorkerIds(
                    teamId = getCurrentTeamId(),
                    projectIds = arrayListOf<Long>().apply {
                        addAll(workIds?.map { it?.toLong() } as List<Long>)
                    }
                )
            } else {
                repository.getTeamWorkerIds2(
                    teamId = getCurrentTeamId(),
                    groupIds = arrayListOf<Long>().apply {
                        addAll(workIds?.map { it?.toLong() } as List<Long>)
                    }
                )
            }
            response
        }.catch { throwable ->
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            if (response.workers.isNullOrEmpty()) {
                // The message is set only when no workers come back and is not cleared otherwise,
                // so an earlier message can remain.
                reduce { state.copy(workersEmptyList = getString(R.string.lib_common_data_empty)) }
            }
            // Replaced on every success, even with a null or empty list.
            reduce { state.copy(searchTeamWorkerList = response.workers) }
        }
    }
    /**
     * projectIds 1 adds to the project, any other value cancels; add goes through unchanged as
     * operationType, and a non-null opId replaces the current team id as workerCompanyId.
     */
    fun updateWorkers(workId: Long, teamId: Long, add: Int, projectIds: Int, opId: Long?) = intent {
        safeFlow {
            val response = if (projectIds == 1) {
                repository.addToProject(
                    projectId = workId,
                    workerTeamId = teamId,
                    workerCompanyId = opId ?: getCurrentTeamId(),
                    operationType = add
                )
            } else {
                repository.cancelInProject(
                    projectId = workId,
                    workerTeamId = teamId,
                    workerCompanyId = opId ?: getCurrentTeamId(),
                    operationType = add
                )
            }
            response
        }.catch { throwable ->
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            loadTeamMembers(teamId)
        }
    }
    /**
     * params go to the service unchanged; any successful emission shows the success toast,
     * whatever the response holds.
     */
    fun saveWorkerParams(params: Map<String, Any>) = intent {
        safeFlow {
            workerService.addorDelTeamLeader(params)
        }.catch { throwable ->
            if (throwable is ErrorResponse){
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect { response ->
            postSideEffect(TeamActionEvent.Toast2(getString(R.string.lib_team_designated_worker_tips_success)))
        }
    }
}

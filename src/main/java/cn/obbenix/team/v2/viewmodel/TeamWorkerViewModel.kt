/*
 * Runs the team screens' network calls as Orbit intents. Most intents build a flow from a request
 * object, send failures to an error handler and results to a collector, and each piece is bound to
 * the intent's Syntax so it can post side effects or reduce state. The request blocks post
 * ShowLoading themselves, so loading starts only once the flow is collected. The shown error
 * handlers post HiddenLoading(2) and show a Toast2 only for ErrorResponse. Both repositories are
 * created lazily on first use and shared by every intent of one view model.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.team.v2.pojo.ProjectWrapper
import cn.obbenix.team.v2.repositories.TeamRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

/**
 * The team screens' view model: the user's teams (leave one), a worker's team and project
 * permissions, the leader's projects and their managers. Each intent runs its request through the
 * request, error handler and collector classes of this package.
 */
class TeamWorkerViewModel : BaseViewModel(), ContainerHost<TeamWorkerState, TeamActionEvent> {
    /**
     * Created on first use; BizFlowCollector and WorkerUpdateRequest reach it through the view
     * model reference they are given.
     */
    val repository: TeamRepository by lazy { TeamRepository() }

    /** The repository that leaves a team (organisation unit). */
    private val workerService: app.team.TeamRepository by lazy { app.team.TeamRepository() }

    /** True until the first team list arrives. */
    var isLoadEnabled = true

    /**
     * The screen starts from a default TeamWorkerState; every reduce below copies from the current
     * state rather than from this one.
     */
    override val container: Container<TeamWorkerState, TeamActionEvent> = container(TeamWorkerState())

    /** The teams the user belongs to. */
    fun fetchTeams() = intent {
        httpResponseFlow(FetchTeamsLambda(this, this@TeamWorkerViewModel)::invoke)
            .catch(FetchTeamsErrorHandler(this)::invoke)
            .collect(TeamsFlowCollector(this, this@TeamWorkerViewModel))
    }

    /** Leaves the team whose organisation node is [nodeId]. */
    fun fetchNode(nodeId: Long) = intent {
        // ShowLoading is posted inside the request block, so it runs only when collect starts the
        // flow, not when the intent is queued.
        requestFlow {
            postSideEffect(TeamActionEvent.ShowLoading())
            // A response that is not successful is rethrown as ErrorResponse with its code and
            // message, so it reaches the catch below instead of the collector.
            workerService.leaveUnit(nodeId).also { if (!it.isSuccessful) throw ErrorResponse(code = it.code, message = it.message) }
        }.catch { throwable ->
            postSideEffect(TeamActionEvent.HiddenLoading(2))
            if (throwable is ErrorResponse) {
                postSideEffect(TeamActionEvent.Toast2(throwable.message ?: ""))
            }
        }.collect(LoadingFlowCollector(this))
    }

    /** The projects of the team that [workerId] can be made manager of. */
    fun fetchProjects(teamId: Long, workerId: Long) = intent {
        httpResponseFlow(FetchProjectsLambda(this@TeamWorkerViewModel, teamId, workerId)::invoke)
            .catch(FetchProjectsErrorHandler(this)::invoke)
            .collect(ProjectsFlowCollector(this))
    }

    /** The team permissions of worker [workId]. */
    fun fetchTeamPermission(teamId: Long, workId: Long) = intent {
        httpResponseFlow(FetchTeamPermission(this@TeamWorkerViewModel, teamId, workId))
            .catch(TeamPermissionErrorHandler(this)::invoke)
            .collect(TeamPermissionCollector(this))
    }

    /** The permissions of worker [workId] in project [projectId]. */
    fun fetchProjectPermission(projectId: Long, workId: Long, teamId: Long) = intent {
        httpResponseFlow(FetchProjectPermission(this@TeamWorkerViewModel, projectId, workId, teamId))
            .catch(ProjectPermissionErrorHandler(this)::invoke)
            .collect(ProjectPermissionCollector(this))
    }

    /** The team's projects with their managers. */
    fun fetchProjectWrappers(teamId: Long) = intent {
        httpResponseFlow(FetchProjectWrappers(this, this@TeamWorkerViewModel, teamId))
            .catch(ProjectLoadErrorHandler(this)::invoke)
            .collect(ProjectListCollector(this))
    }

    /** Makes (type 1) or unmakes the workers [workIds] managers of the team. */
    fun saveLeader(teamId: Long?, workIds: Array<Int?>, type: Int?, opId: Long?) = intent {
        BizFlowCollector(teamId, workIds, type, opId, this@TeamWorkerViewModel).invoke(this)
    }

    /** Adds ([add] 1) worker [workId] to or removes it from the project [projectIds] managers. */
    fun updateWorker(workId: Long, teamId: Long, add: Int, projectIds: Int, opId: Long?) = intent {
        ObserveWorkersBlock(this@TeamWorkerViewModel, workId, teamId, add, projectIds, opId)
    }

    /** Grants or takes back one permission resource (map of type, resourceId, opType, opId, workerId, teamId). */
    fun saveResource(params: Map<String, Any>) = intent {
        // Inside the catch block `this` is the FlowCollector, so the intent's Syntax is kept here
        // to call WorkersErrorHandler on it.
        val syntax = this
        requestFlow { FetchWorkersRequest(params) }
            .catch { e -> @Suppress("UNCHECKED_CAST") syntax.WorkersErrorHandler(this as FlowCollector<Any?>, e) }
            .collect(NullableResultCollector(this))
    }

    /**
     * Takes (collector, throwable) so its invoke can be passed straight to catch as a method
     * reference; it emits nothing, so after a failure the flow ends without items and the list
     * collector never runs.
     */
    private class ProjectLoadErrorHandler(
        private val syntaxContext: Syntax<TeamWorkerState, TeamActionEvent>,
    ) {
        /**
         * Example: an ErrorResponse with message null posts HiddenLoading(2) and then Toast2("");
         * any other exception posts only HiddenLoading(2).
         */
        suspend operator fun invoke(collector: FlowCollector<List<ProjectWrapper>>, e: Throwable) {
            syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(2))
            if (e is ErrorResponse) {
                syntaxContext.postSideEffect(TeamActionEvent.Toast2(e.message ?: ""))
            }
        }
    }

    private class ProjectListCollector(
        private val syntaxContext: Syntax<TeamWorkerState, TeamActionEvent>,
    ) : FlowCollector<List<ProjectWrapper>> {
        /**
         * 规约项目数据到状态中
         */
        private suspend fun Syntax<TeamWorkerState, TeamActionEvent>.reduceProjects(list: List<ProjectWrapper>) {
            reduce {
                state.copy(
                    projects = list,
                )
            }
        }

        /**
         * The loading code tells the screen whether data arrived: a non-empty list gives
         * HiddenLoading(0), an empty list gives HiddenLoading(1).
         */
        override suspend fun emit(value: List<ProjectWrapper>) {
            if (!value.isNullOrEmpty()) {
                syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(0))
            } else {
                syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(1))
            }
            // State is replaced even for an empty list, so projects shown earlier are cleared,
            // e.g. [] leaves state.projects empty.
            syntaxContext.reduceProjects(value)
        }
    }

    /**
     * Not a FlowCollector despite its name: it holds the saveLeader arguments and runs the whole
     * request, catch and collect pipeline in the intent's Syntax.
     */
    private class BizFlowCollector(
        private val teamId: Long?,
        private val workIds: Array<Int?>,
        val type: Int?,
        val opId: Long?,
        val viewModel: TeamWorkerViewModel,
    ) {
        suspend operator fun invoke(
            syntaxContext: Syntax<TeamWorkerState, TeamActionEvent>,
        ) {
            requestFlow {
                syntaxContext.postSideEffect(TeamActionEvent.ShowLoading())
                // Null arguments are put into the map as they are; the map goes unchanged to
                // TeamRepository.saveLeader.
                viewModel.repository.saveLeader(
                    mapOf(
                        "teamId" to teamId,
                        "workIds" to workIds,
                        "type" to type,
                        "opId" to opId,
                    ),
                )
            }.catch { e ->
                syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(2))
                if (e is ErrorResponse) {
                    syntaxContext.postSideEffect(TeamActionEvent.Toast2(e.message ?: ""))
                }
            }.collect {
                // Every emitted value posts SaveProjectState(0), and this path does not post
                // HiddenLoading on success.
                syntaxContext.postSideEffect(TeamActionEvent.SaveProjectState(0))
            }
        }
    }

    /**
     * Builds the body for saveLeaderProjectAlias and posts ShowLoading just before the call, so
     * loading starts only when the request actually runs.
     */
    internal class WorkerUpdateRequest(
        private val syntaxContext: Syntax<TeamWorkerState, TeamActionEvent>,
        private val workId: Long,
        private val teamId: Long,
        private val add: Int,
        private val projectIds: Int,
        private val opId: Long?,
        private val viewModel: TeamWorkerViewModel,
    ) {
        suspend operator fun invoke(): HttpResponse<Any> {
            syntaxContext.postSideEffect(TeamActionEvent.ShowLoading())
            // The single workId is wrapped in a one-item list under "workerId", while projectIds
            // is a single Int sent under "projectId".
            return viewModel.repository.saveLeaderProjectAlias(
                mapOf(
                    "workerId" to listOf(workId),
                    "teamId" to teamId,
                    "add" to add,
                    "projectId" to projectIds,
                    "opId" to opId,
                ),
            )
        }
    }

    internal class WorkerUpdateErrorHandler(
        private val syntaxContext: Syntax<TeamWorkerState, TeamActionEvent>,
    ) {
        /**
         * Works like the project list handler: ends loading with code 2, shows a toast only for
         * ErrorResponse and emits no fallback value.
         */
        suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
            syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(2))
            if (e is ErrorResponse) {
                syntaxContext.postSideEffect(TeamActionEvent.Toast2(e.message ?: ""))
            }
        }
    }

}

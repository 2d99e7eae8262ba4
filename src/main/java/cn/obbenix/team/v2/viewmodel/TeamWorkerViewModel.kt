package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.team.v2.pojo.ProjectWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

class TeamWorkerViewModel {
    private class ProjectLoadErrorHandler(
        private val syntaxContext: Syntax<TeamWorkerState, TeamActionEvent>,
    ) {
        /**
         * Nothing is emitted to the collector, so the flow ends without a value. Only an
         * ErrorResponse gets a toast; other errors just hide loading.
         */
        suspend operator fun invoke(collector: FlowCollector<List<ProjectWrapper>>, e: Throwable) {
            syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(2))
            if (e is ErrorResponse) {
                // A null message becomes an empty toast text.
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

        override suspend fun emit(value: List<ProjectWrapper>) {
            // A non-empty list posts HiddenLoading(0) and an empty one HiddenLoading(1), while
            // error paths post 2, so the code tells the view which outcome ended loading.
            if (!value.isNullOrEmpty()) {
                syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(0))
            } else {
                syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(1))
            }
            // This also runs for an empty list, so an empty result replaces earlier projects.
            syntaxContext.reduceProjects(value)
        }
    }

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
                // This is posted inside the request block, so loading shows only once the flow is
                // collected.
                syntaxContext.postSideEffect(TeamActionEvent.ShowLoading())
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
                // This is reached only on success. A caught error completes the flow without
                // emitting, so no save state is posted.
                syntaxContext.postSideEffect(TeamActionEvent.SavaProjectState(0))
            }
        }
    }

    private class WorkerUpdateRequest(
        private val syntaxContext: Syntax<TeamWorkerState, TeamActionEvent>,
        private val workId: Long,
        private val teamId: Long,
        private val add: Int,
        private val projectIds: Int,
        private val opId: Long?,
        private val viewModel: TeamWorkerViewModel,
    ) {
        suspend operator fun invoke(): HttpResponse<Any> {
            // Loading is shown here but never hidden, so the caller must post HiddenLoading on
            // both outcomes.
            syntaxContext.postSideEffect(TeamActionEvent.ShowLoading())
            // The single worker id is sent as a one-element list under "workerId".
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

    private class WorkerUpdateErrorHandler(
        private val syntaxContext: Syntax<TeamWorkerState, TeamActionEvent>,
    ) {
        suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
            syntaxContext.postSideEffect(TeamActionEvent.HiddenLoading(2))
            if (e is ErrorResponse) {
                syntaxContext.postSideEffect(TeamActionEvent.Toast2(e.message ?: ""))
            }
        }
    }

}

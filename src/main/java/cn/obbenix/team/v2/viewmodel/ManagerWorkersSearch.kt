/*
 * Loads a team's manager workers, optionally narrowed by a search key and a project, through the
 * view model's team repository and writes them into the Orbit state. Failures end in the catch
 * block, where only ErrorResponse posts a toast. On success, rows with one role code are
 * pre-checked, the shown names may be rewritten for a search, and the list replaces
 * managerWorkers.
 */
package cn.obbenix.team.v2.viewmodel

import app.ext.StringUtils
import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import org.orbitmvi.orbit.syntax.Syntax

class ManagerWorkersSearch(
    private val viewModel: WorkerManagerViewModel,
    private val teamId: Long?,
    private val searchKey: String?,
    private val projectId: Long?,
    private val context: Syntax<WorkerManagerState, TeamWorkerEffect>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        httpResponseFlow {
            viewModel.teamRepository.getManagerWorkers(
                teamId = teamId,
                searchKey = searchKey,
                projectId = projectId
            )
        }
            .debounce(500)
            .catch {
                // The loading indicator is dismissed only for a non-search load, where searchKey
                // is null; the success path uses the same condition.
                if (searchKey == null) {
                    context.postSideEffect(TeamWorkerEffect.HiddenLoading())
                }
                // Other throwables are dropped with no side effect, and a null message gives an
                // empty toast text.
                if (it is ErrorResponse) {
                    context.postSideEffect(
                        TeamWorkerEffect.Toast2(
                            it.message ?: ""
                        )
                    )
                }
            }
            .collect {
                if (searchKey == null) {
                    context.postSideEffect(TeamWorkerEffect.HiddenLoading())
                }
                context.reduce {
                    // A project id of 0 counts as no project, so projectId = 0 checks
                    // plat_actingmonitor rows, not workspace_actingmonitor ones.
                    if (projectId != null && projectId != 0L) {
                        // isChecked is set on the received items in place, before the list goes
                        // into state.
                        it?.filter { it.roleCode == "workspace_actingmonitor" }?.forEach {
                            it.isChecked = true
                        }
                    } else {
                        it?.filter { it.roleCode == "plat_actingmonitor" }?.forEach {
                            it.isChecked = true
                        }
                    }
                    if (!searchKey.isNullOrEmpty()) {
                        //监听返回list数据,处理搜索命中红色字段
                        it?.forEach {
                            // Besides the non-empty check above, the key must also pass
                            // StringUtils.isBlank's test before showName is replaced.
                            if (!StringUtils.isBlank(searchKey)) {
                                it.showName = it.searchFilterName(searchKey)
                            }
                        }
                    }
                    // A null list in the response is stored as an empty list, so this path never
                    // leaves managerWorkers null.
                    state.copy(
                        managerWorkers = it ?: emptyList()
                    )
                }
            }
    }

}

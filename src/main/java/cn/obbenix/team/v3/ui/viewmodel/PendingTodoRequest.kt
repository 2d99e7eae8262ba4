package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v3.pojo.PendingCenterType
import cn.obbenix.team.v3.pojo.WorkerPendingWrapper
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

internal class PendingTodoRequest(
    private val viewModel: WorkbenchViewModel,
    private val isUpdate: Boolean,
    private val intent: Syntax<WorkbenchState, ProcessState>,
    private val isRefresh: Boolean,
) {
    suspend operator fun invoke(): HttpResponse<WorkerPendingWrapper> {
        // Load-more increments the counter and refresh resets it to 1, and both use a page size of
        // 20. The results of the also calls are discarded.
        val pendingSize = if (!isUpdate) {
                if (isRefresh) viewModel.pageCounter.also { it.set(1) }
                else viewModel.pageCounter.also { it.incrementAndGet() }
                20
            } else {
                delay(1000L)
                viewModel.pageCounter.set(1)
                intent.state.todos?.size?.coerceAtLeast(20) ?: 20
            }
        // PendingTodoMapper compares the response size with this page size to derive hasMore.
        viewModel.updatePageSize(pendingSize)
        val params = mapOf(
            "homePageStyle" to "SIMPLE",
            "todoRequest" to mapOf(
                "page" to viewModel.pageCounter.get(),
                "pageSize" to viewModel.pageSize,
                "msgState" to PendingCenterType.HAS_BEEN_SENT,
                "modelVersion" to 3,
            ),
        )
        return viewModel.teamRepository.getHomePageStyle(params)
    }
}

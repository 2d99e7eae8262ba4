/*
 * Drives an application-list screen through an Orbit container: the load methods fetch one page of
 * applications into ApplyWorkerState, and applyToWorkers sends a handling decision for the
 * selected ids. Loading, toasts and outcomes reach the view only as ApplyUiEvent side effects. The
 * applyType field is shared: loadFirstPage and loadPageOfType set it, and loadPage and
 * applyToWorkers read it, so handling uses the type of the last load.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.team_services.pojo.ApplyResult
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.team.state.ApplyUiEvent
import app.team.state.ApplyUiEvent.ApplyFailed
import app.team.state.ApplyUiEvent.ApplySuccess
import app.team.state.ApplyUiEvent.HiddenLoading
import app.team.state.ApplyUiEvent.ShowLoading
import app.team.state.ApplyUiEvent.Toast2
import app.team.state.ApplyWorkerState

class ApplyWorkerViewModel : BaseViewModel(), ContainerHost<ApplyWorkerState, ApplyUiEvent> {

    override val container = container<ApplyWorkerState, ApplyUiEvent>(ApplyWorkerState(emptyList(), null))

    /**
     * Starts at 1, the same value loadFirstPage resets it to; calling loadPage directly leaves it
     * unchanged.
     */
    var applyType = 1
    /**
     * The repository is built on the first requireRepository call and reused after that.
     */
    val repositoryLazy = lazy { createRepository() }
    private fun requireRepository(): TeamRepository = repositoryLazy.value

    private fun createRepository() = TeamRepository()

    fun loadFirstPage(teamId: Long, pageNo: Int) {
        applyType = 1
        loadPage(teamId, pageNo)
    }

    fun loadPageOfType(teamId: Long, pageNo: Int, applyType: Int) {
        this.applyType = applyType
        loadPage(teamId, pageNo)
    }

    /**
     * Each page replaces applyWorkers instead of being appended, so the state holds only the
     * latest page.
     */
    fun loadPage(teamId: Long, pageNo: Int) = intent {
        val request = httpResponseFlow {
            postSideEffect(ShowLoading())
            val params = mapOf(
                "teamId" to teamId,
                "applyType" to applyType,
                "pageNo" to pageNo,
                "pageSize" to 20
            )
            requireRepository().getApplyList(params)
        }.catch { e ->
            if (e is ErrorResponse) {
                postSideEffect(Toast2(msg = e.message ?: ""))
                postSideEffect(HiddenLoading(2))
            }
        }
        // HiddenLoading gets 1 when totalCount is 0 and 0 otherwise; the error path sends 2. A
        // null response has a null totalCount, so it gets 0 and the list is set to null.
        request.collect {
            if (it?.totalCount == 0) {
                postSideEffect(HiddenLoading(1))
            } else
                postSideEffect(HiddenLoading(0))
            reduce { state.copy(applyWorkers = it?.data) }
        }
    }

    fun applyToWorkers(teamId: Long, ids: Array<Long>, handleType: Boolean) = intent {
        // Loading is posted before the flow is built, unlike loadPage, which posts it inside the
        // request block.
        postSideEffect(ShowLoading())
        val request = httpResponseFlow {
            requireRepository().handleApply(teamId, ids, applyType, handleType)
        }.catch { e ->
            if (e is ErrorResponse) {
                postSideEffect(Toast2(msg = e.message ?: ""))
                postSideEffect(HiddenLoading(2))
            }
            // Any failure still reports the generated test result
            val data = ApplyResult.genTestApplyResult()
            if (data.result) {
                postSideEffect(ApplySuccess(data.bizMsg))
            } else {
                postSideEffect(ApplyFailed(data.bizMsg))
            }
        }
        request.collect { it ->
            if (handleType)// ask the worker list to refresh
                LiveEventBus.get<Any>("refreshWorkerList").post(true)
            it?.let {
                if (it.result) {
                    postSideEffect(ApplySuccess(it.bizMsg))
                } else {
                    postSideEffect(ApplyFailed(it.bizMsg))
                }
            }

        }

    }
}

/*
 * Runs the bargain screen's network operations as Orbit MVI intents. Each public method wraps a
 * repository call in httpResponseFlow inside intent. Results can be written into BargainState
 * through reduce, and progress and errors are sent to the view as BargainIntent side effects.
 * Every catch posts ShowError only when the throwable is an ErrorResponse, so any other exception
 * ends the flow without an error being shown. The two load methods post Reset before sending their
 * request.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import intent.BargainIntent
import intent.BargainIntent.Hide
import intent.BargainIntent.Reset
import intent.BargainIntent.ShowError
import intent.BargainIntent.ShowLoading
import intent.BargainState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 议价模块ViewModel
 */
class BargainViewModel : BaseViewModel(), ContainerHost<BargainState, BargainIntent> {

    /**
     * The lazy delegate means the repository is only created when an intent first uses it.
     */
    private val repository: JobHuntingRepository by lazy { JobHuntingRepository() }

    /**
     * The container starts from a default BargainState, and its state only changes through the
     * reduce calls below.
     */
    override val container: Container<BargainState, BargainIntent> = container(BargainState())

    /**
     * 查询议价详情
     */
    fun loadBargainDetail(bargainId: Long) = intent {
        postSideEffect(Reset())
        httpResponseFlow { repository.requestBargain(mapOf("bargainId" to bargainId)) }
            .catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(ShowError(e.message))
                }
                // ShowLoading is posted after every failure, whether or not the throwable is an
                // ErrorResponse.
                postSideEffect(ShowLoading())
            }
            .collect {
                // The response replaces only the detail field, and the other fields are carried
                // over by copy.
                reduce { state.copy(detail = it) }
                postSideEffect(ShowLoading())
                postSideEffect(Hide)
            }
    }

    /**
     * 查询议价列表
     * @params showLoading 是否显示Loading框
     */
    fun loadBargainList(
        bargainId: Long,
        page: Int,
        showLoading: Boolean
    ) = intent {
        postSideEffect(Reset())
        httpResponseFlow { repository.getBargainList(bargainId, page) }
            .catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(ShowError(e.message))
                }
                // The showLoading flag only affects the failure path; on success, ShowLoading and
                // Hide are posted whatever the flag is.
                if (showLoading) {
                    postSideEffect(ShowLoading())
                }
            }
            .collect {
                reduce { state.copy(bargainList = it) }
                postSideEffect(ShowLoading())
                postSideEffect(Hide)
            }

    }

    fun observeBargain(bargainId: Long) = intent {
        // This sends the same request as loadBargainDetail, but the result is not stored in state.
        val bargainPerson = httpResponseFlow { repository.requestBargain(mapOf("bargainId" to bargainId)) }
        bargainPerson
            .catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(ShowError(e.message))
                }
            }
            .collect {
                postSideEffect(Hide)
            }
    }

    /**
     * 合并两个请求的结果
     */
    fun observeBargainPage(bargainId: Long, page: Int) = intent {
        val detailFlow = httpResponseFlow { repository.requestBargain(mapOf("bargainId" to bargainId)) }
        val listFlow = httpResponseFlow { repository.getBargainList(bargainId, page) }
        // combine waits until both flows have emitted once, then emits a new pair whenever either
        // one emits. If either request fails, both are cancelled and the error reaches catch.
        val bargainFlow = combine(detailFlow, listFlow) { detail, list -> detail to list }
        bargainFlow
            .catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(ShowError(e.message))
                }
                postSideEffect(Hide)
            }
            .collectLatest {
                combineBargain(it)
                postSideEffect(Hide)
            }
    }

    /**
     * 确定议价
     * @param bargainId 议价ID
     */
    fun confirmBargain(bargainId: Long) = intent {
        // No reduce happens here, so on success the state is unchanged and only Hide is posted.
        httpResponseFlow { repository.submitBargainConfirm(mapOf("bargainId" to bargainId)) }
            .catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(ShowError(e.message))
                }
            }
            .collect {
                postSideEffect(Hide)
            }
    }

    /**
     * 取消议价
     * @param bargainId 议价ID
     */
    fun cancelBargain(bargainId: Long) = intent {
        // The response is discarded, and each emission only posts Hide.
        httpResponseFlow { repository.requestBargain(mapOf("bargainId" to bargainId)) }
            .catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(ShowError(e.message))
                }
            }
            .collect {
                postSideEffect(Hide)
            }
    }


}

/*
 * Loads one page of browse records. It picks a paging request by browse type and flattens each
 * page result into a flow. RecordsFlow turns each result into a record list plus a has-more flag,
 * and RecordsCollector puts that into state. The catch operator sends only failures from upstream
 * of it to LoadRecordsErrorHandler, not failures thrown by the final collector.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.services.flowex.FlowRequests
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import org.orbitmvi.orbit.syntax.Syntax
import p8.MineRecordsIntent
import p8.MineRecordsState

/**
 * 加载记录动作
 *
 * 协调分页数据的加载流程：网络请求 → 结果处理 → 数据转换 → UI 更新。
 *
 * @property showLoading 是否显示加载指示器
 * @property viewModel 浏览记录 ViewModel
 * @property isRefresh 是否为刷新操作
 */
class LoadRecordsAction(
    private val showLoading: Boolean,
    private val viewModel: MineRecordsViewModelV2,
    private val isRefresh: Boolean
) {
    /**
     * 执行加载动作
     *
     * @param intent MVI Intent 调度器
     */
    suspend fun invoke(intent: Syntax<MineRecordsState, MineRecordsIntent>) {
        // Showing the indicator is optional, but the collector and the error handler both post
        // HideLoading.
        if (showLoading) {
            intent.postSideEffect(MineRecordsIntent.ShowLoading())
        }
        // 浏览类型为 6 时使用另一个分页请求
        (
            if (viewModel.browseType == 6) {
                FlowRequests.request(FetchPageRequest(viewModel))
            } else {
                FlowRequests.request(FetchNextPageRequest(viewModel))
            }).flatMapConcat(
            PageResultToFlowMapper()::invoke
        )
            .let { RecordsFlow(it, isRefresh, intent, viewModel) }
            .catch { with(LoadRecordsErrorHandler(intent, viewModel)) { invoke(it) } }
            .collect(RecordsCollector(intent, viewModel))
    }
}

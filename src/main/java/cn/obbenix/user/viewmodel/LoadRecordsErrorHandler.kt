/*
 * Runs as the catch block of the record loading flow. It ends the loading state, shows a message
 * only for ErrorResponse failures, and still reports the page load as finished.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import p8.MineRecordsIntent
import p8.MineRecordsState
import sl.BrowseRecord

/**
 * 加载记录错误处理器
 *
 * 负责处理加载浏览记录过程中的错误，隐藏加载状态并显示错误信息。
 *
 * @property intent MVI Intent 调度器
 * @property viewModel 浏览记录 ViewModel
 */
class LoadRecordsErrorHandler(
    private val intent: Syntax<MineRecordsState, MineRecordsIntent>,
    private val viewModel: MineRecordsViewModelV2
) {
    /**
     * 错误处理
     *
     * @param e 捕获的异常
     */
    suspend fun FlowCollector<Pair<List<BrowseRecord>, Boolean>>.invoke(e: Throwable) {
        intent.postSideEffect(MineRecordsIntent.HideLoading())
        if (e is ErrorResponse) {
            intent.postSideEffect(MineRecordsIntent.ShowError(e.message ?: ""))
        }
        // The second argument is always true here, in the slot where RecordsCollector passes its
        // has-more flag.
        intent.postSideEffect(MineRecordsIntent.PageLoaded(viewModel.page == 1, true))
    }
}

/*
 * Handles a failed favourite cancellation as a flow collector extension, so it can be used inside
 * a catch operator; it emits nothing downstream.
 */
package cn.obbenix.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import p8.MineRecordsIntent
import p8.MineRecordsState
import sl.BrowseRecord
import app.ext.showAppToast
/**
 * 收藏错误处理器
 *
 * 负责处理取消收藏过程中的错误，隐藏加载状态并显示错误提示。
 *
 * @property intent MVI Intent 调度器
 */
class CollectErrorHandler(
    private val intent: Syntax<MineRecordsState, MineRecordsIntent>
) {
    /**
     * 错误处理
     *
     * @param e 捕获的异常
     */
    suspend fun FlowCollector<List<BrowseRecord>>.invoke(e: Throwable) {
        // Hides the loading indicator first, so it does not stay visible after the failure.
        intent.postSideEffect(MineRecordsIntent.HideLoading())
        showAppToast("取消收藏失败")
    }
}

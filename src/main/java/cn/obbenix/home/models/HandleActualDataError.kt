/*
 * Maps a failed actual-data load to a side effect: two error codes choose empty data or a hidden
 * view, and other ErrorResponse codes show their message as a toast.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 实际数据错误处理
 */
internal suspend fun HomeV4ViewModel.handleActualDataError(
    e: Throwable,
    syntax: Syntax<PendingUiState, HomeEffect>,
) {
    e.printStackTrace()
    // Other throwables are only printed and post no effect.
    if (e is ErrorResponse) {
        when (e.code) {
            90001005 -> {
                syntax.postSideEffect(HomeEffect.ActualEmptyDataEffect())
            }
            90001006 -> {
                syntax.postSideEffect(HomeEffect.GoneActualView)
            }
            else -> {
                syntax.postSideEffect(HomeEffect.Toast(e.message))
            }
        }
    }
}

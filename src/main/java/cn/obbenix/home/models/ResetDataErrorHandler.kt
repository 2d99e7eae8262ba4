/*
 * Handles a failed template reset: logs the stack trace, hides loading, and shows an
 * ErrorResponse's message as a toast, with an empty text if that message is null.
 */
package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 重置模版失败后，展示一些Toast信息
 *
 **/
internal class ResetDataErrorHandler(
    private val intent: Syntax<BoardState, UiEffect>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards Pair<BoardTemplateData, @JvmWildcard List<BoardData>>>,
        e: Throwable
    ) {
        e.printStackTrace()
        intent.postSideEffect(UiEffect.HiddenLoading())
        // Other throwable types produce no toast.
        if (e is ErrorResponse) {
            intent.postSideEffect(UiEffect.Toast(e.message ?: ""))
        }
    }
}

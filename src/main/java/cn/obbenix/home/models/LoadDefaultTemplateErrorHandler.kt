/*
 * Handles a failed first template load: logs the stack trace, hides loading and, only for an
 * ErrorResponse, shows its message as a toast.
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
 * 首次初始化失败后，展示一些Toast信息
 *
 **/
internal class LoadDefaultTemplateErrorHandler(
    private val intent: Syntax<BoardState, UiEffect>,
) {
    suspend operator fun invoke(collector: FlowCollector<Triple<BoardTemplateData, List<BoardData>, BoardTemplateData>>, e: Throwable) {
        e.printStackTrace()
        intent.postSideEffect(UiEffect.HiddenLoading())
        if (e is ErrorResponse) {
            // A null message gives an empty toast text; any other throwable only logs and hides
            // loading.
            intent.postSideEffect(UiEffect.Toast(e.message ?: ""))
        }
    }
}

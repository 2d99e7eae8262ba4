/*
 * Starts a template reset by showing loading, fetching the tenant default template from the view
 * model and emitting it once to the given collector.
 */
package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.home.pojo.BoardTemplateData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ResetDataProducer(
    private val intent: Syntax<BoardState, UiEffect>,
    private val viewModel: CustomBoardViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BoardTemplateData>) {
        intent.postSideEffect(UiEffect.ShowLoading())
        collector.emit(
            viewModel.tenantDefaultTemplate()
        )
    }
}

/*
 * Handles a failed statistics request by posting a toast for an ErrorResponse, or by emitting null
 * to the collector for one specific error code.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.home.pojo.EntStatisticData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

suspend fun HomeV4ViewModel.entStatisticErrorHandler(
    collector: FlowCollector<EntStatisticData?>,
    e: Throwable,
    intent: Syntax<PendingUiState, HomeEffect>,
) {
    // Any other Throwable is dropped here: nothing is emitted and no effect is posted.
    if (e is ErrorResponse) {
        // this error code yields an empty value instead of a toast
        if (e.code == 90001006) {
            collector.emit(null)
        } else {
            intent.postSideEffect(HomeEffect.Toast(e.message))
        }
    }
}

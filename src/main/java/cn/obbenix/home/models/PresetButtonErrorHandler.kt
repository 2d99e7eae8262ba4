/*
 * Handles a failed preset button request: the loading indicator is always hidden, and a toast with
 * the error message follows only for ErrorResponse or IllegalStateException.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import app.effect.HomeEffect
import app.effect.PendingUiState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PresetButtonErrorHandler(
    private val intent: Syntax<PendingUiState, HomeEffect>,
) {

    suspend operator fun invoke(collector: FlowCollector<HttpResponse<Boolean>>, e: Throwable) {
        intent.postSideEffect(HomeEffect.HiddenLoading())
        // Any other exception type gets no toast, only the hidden loading.
        if (e is ErrorResponse) {
            intent.postSideEffect(HomeEffect.Toast(e.message))
        }
        if (e is IllegalStateException) {
            intent.postSideEffect(HomeEffect.Toast(e.message))
        }
    }
}

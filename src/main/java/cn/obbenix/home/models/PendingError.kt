/*
 * Hides loading on any failure, then shows a toast only for ErrorResponse errors, with empty text
 * when the message is null.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

suspend fun onPendingError(intent: Syntax<PendingUiState, HomeEffect>, e: Throwable) {
    intent.postSideEffect(HomeEffect.HiddenLoading())
    if (e is ErrorResponse) {
        intent.postSideEffect(HomeEffect.Toast(e.message ?: ""))
    }
}

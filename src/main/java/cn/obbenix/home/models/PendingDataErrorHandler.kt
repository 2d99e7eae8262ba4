/*
 * On a failed pending-message load, hides the loading indicator if one was shown. It then toasts
 * an ErrorResponse's message, or empty text when that message is null.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

suspend fun HomeV4ViewModel.pendingDataErrorHandler(
    e: Throwable,
    isLoading: Boolean,
    intent: Syntax<PendingUiState, HomeEffect>,
) {
    if (isLoading) {
        intent.postSideEffect(HomeEffect.HiddenLoading())
    }
    if (e is ErrorResponse) {
        intent.postSideEffect(HomeEffect.Toast(e.message ?: ""))
    }
}

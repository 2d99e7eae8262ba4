/*
 * Shows a toast only for ErrorResponse failures, with empty text if the message is null, and posts
 * nothing for other errors.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

suspend fun onToolsError(intent: Syntax<PendingUiState, HomeEffect>, e: Throwable) {
    if (e is ErrorResponse) {
        intent.postSideEffect(HomeEffect.Toast(e.message ?: ""))
    }
}

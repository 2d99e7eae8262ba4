package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.d_2

suspend fun onToolsError(intent: d_2<PendingUiState, HomeEffect>, e: Throwable) {
    // Only ErrorResponse shows a toast; other errors are dropped silently.
    if (e is ErrorResponse) {
        intent.b(HomeEffect.ToastEffect(e.message ?: ""))
    }
}

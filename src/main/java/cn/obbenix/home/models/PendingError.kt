package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.d_2

suspend fun onPendingError(intent: d_2<PendingUiState, HomeEffect>, e: Throwable) {
    // Loading is hidden for every error type, not only ErrorResponse.
    intent.b(HomeEffect.HiddenLoadingEffect())
    if (e is ErrorResponse) {
        intent.b(HomeEffect.ToastEffect(e.message ?: ""))
    }
}

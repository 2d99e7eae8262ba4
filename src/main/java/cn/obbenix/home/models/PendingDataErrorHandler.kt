package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.d_2

suspend fun HomeV4ViewModel.pendingDataErrorHandler(
    e: Throwable,
    isLoading: Boolean,
    intent: d_2<PendingUiState, HomeEffect>,
) {
    // Loading is hidden before the type check, so this happens for every throwable.
    if (isLoading) {
        intent.b(HomeEffect.HiddenLoadingEffect())
    }
    if (e is ErrorResponse) {
        intent.b(HomeEffect.ToastEffect(e.message ?: ""))
    }
}

package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import org.orbitmvi.orbit.syntax.d_2

/**
 * The trace is printed, then the effect is sent with null like an empty result.
 */
suspend fun onLabourBannerError(intent: d_2<PendingUiState, HomeEffect>, e: Throwable) {
    e.printStackTrace()
    intent.b(HomeEffect.LabourBannerEffect(null))
}

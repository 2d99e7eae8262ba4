package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import org.orbitmvi.orbit.syntax.d_2

/**
 * Failure sends the banner effect with null rather than skipping it.
 */
suspend fun onHomeBannerAdError(intent: d_2<PendingUiState, HomeEffect>) {
    intent.b(HomeEffect.HomeBannerAdEffect(null))
}

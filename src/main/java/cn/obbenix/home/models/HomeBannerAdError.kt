/*
 * Reports failure by posting the banner-ad effect with null instead of a list.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun onHomeBannerAdError(intent: Syntax<PendingUiState, HomeEffect>) {
    intent.postSideEffect(HomeEffect.HomeBannerAdEffect(null))
}

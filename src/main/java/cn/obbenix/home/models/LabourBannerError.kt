/*
 * Prints the stack trace, then posts a LabourBannerEffect with null, so failure uses the same
 * effect as success.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun onLabourBannerError(intent: Syntax<PendingUiState, HomeEffect>, e: Throwable) {
    e.printStackTrace()
    intent.postSideEffect(HomeEffect.LabourBannerEffect(null))
}

/*
 * Handles a failure by only hiding loading; the throwable is ignored, so no message is shown.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import org.orbitmvi.orbit.syntax.Syntax

class PostingOrderErrorHandler(private val intent: Syntax<DetailState, BossEffect>) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(BossEffect.HiddenLoadingObject)
    }
}

/*
 * Handles a failed phone decode by hiding loading first. If the failure is an ErrorResponse, its
 * message is then shown as a toast, and a null message becomes an empty string.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

class EncodePhoneErrorHandler(
    private val intent: Syntax<DetailState, BossEffect>
) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(BossEffect.HiddenLoadingObject)
        if (e is ErrorResponse) {
            intent.postSideEffect(
                BossEffect.ToastMessageEffect(
                    e.message ?: ""
                )
            )
        }
    }
}

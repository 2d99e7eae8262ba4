/*
 * Handles a failed cancel-agreement call by showing an ErrorResponse's message as a toast and then
 * hiding loading.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

class CancelAgreementErrorHandler(
    private val intent: Syntax<DetailState, BossEffect>
) {
    suspend operator fun invoke(e: Throwable) {
        if (e is ErrorResponse) {
            intent.postSideEffect(
                BossEffect.ToastMessageEffect(
                    e.message
                )
            )
        }
        // This sits outside the type check, so any other throwable still hides loading, just
        // without a toast.
        intent.postSideEffect(BossEffect.HiddenLoadingObject)
    }
}

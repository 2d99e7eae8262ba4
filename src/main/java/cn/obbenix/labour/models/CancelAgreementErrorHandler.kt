package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.d_2

class CancelAgreementErrorHandler(
    private val intent: d_2<DetailState, BossEffect>
) {
    suspend operator fun invoke(e: Throwable) {
        if (e is ErrorResponse) {
            intent.b(
                BossEffect.ToastMessageEffect(
                    e.message
                )
            )
        }
        // HiddenLoadingObject is sent for every throwable, after any toast, which only
        // ErrorResponse gets.
        intent.b(BossEffect.HiddenLoadingObject)
    }
}

package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.d_2

class EncodePhoneErrorHandler(
    private val intent: d_2<DetailState, BossEffect>
) {
    suspend operator fun invoke(e: Throwable) {
        // Loading is hidden first for any throwable; a null ErrorResponse message becomes an empty
        // toast.
        intent.b(BossEffect.HiddenLoadingObject)
        if (e is ErrorResponse) {
            intent.b(
                BossEffect.ToastMessageEffect(
                    e.message ?: ""
                )
            )
        }
    }
}

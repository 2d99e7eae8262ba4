package cn.obbenix.labour.models

import cn.obbenix.base.pojo.ErrorResponse
import app.labour.state.BossEffect
import app.labour.state.DetailState
import org.orbitmvi.orbit.syntax.d_2

suspend fun d_2<DetailState, BossEffect>.confirmSettlementErrorHandler(e: Throwable) {
    // HiddenLoadingObject is sent for any Throwable; only ErrorResponse failures also toast their
    // message.
    b(BossEffect.HiddenLoadingObject)
    (e as? ErrorResponse)?.let {
        b(BossEffect.ToastMessageEffect(it.message))
    }
}

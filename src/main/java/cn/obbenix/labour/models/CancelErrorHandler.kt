package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.d_2

class CancelErrorHandler(
    private val store: d_2<DetailState, BossEffect>
) {
    suspend fun handle(error: Throwable) {
        store.b(BossEffect.HiddenLoadingObject)
        // Only an ErrorResponse shows a toast. Any other error sends just HiddenLoadingObject.
        if (error is ErrorResponse) {
            store.b(BossEffect.ToastMessageEffect(error.message))
        }
    }
}

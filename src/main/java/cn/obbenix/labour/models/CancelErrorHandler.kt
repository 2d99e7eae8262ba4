/*
 * Reacts to a failed cancel by hiding the loading indicator, then showing a toast with the error's
 * message only when it is an ErrorResponse.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

class CancelErrorHandler(
    private val store: Syntax<DetailState, BossEffect>
) {
    suspend fun handle(error: Throwable) {
        store.postSideEffect(BossEffect.HiddenLoadingObject)
        if (error is ErrorResponse) {
            store.postSideEffect(BossEffect.ToastMessageEffect(error.message))
        }
    }
}

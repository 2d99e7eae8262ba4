/*
 * On a failed confirmation, hides the loading indicator; only an ErrorResponse also shows its
 * message as a toast, and other throwables stay silent.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.ErrorResponse
import app.labour.state.BossEffect
import app.labour.state.DetailState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<DetailState, BossEffect>.confirmSettlementErrorHandler(e: Throwable) {
    postSideEffect(BossEffect.HiddenLoadingObject)
    (e as? ErrorResponse)?.let {
        postSideEffect(BossEffect.ToastMessageEffect(it.message))
    }
}

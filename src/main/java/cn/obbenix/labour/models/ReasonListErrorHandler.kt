package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import org.orbitmvi.orbit.syntax.d_2

/**
 * Takes no error and sends no ToastMessageEffect; every failure only sends HiddenLoadingObject.
 */
suspend fun d_2<DetailState, BossEffect>.reasonListErrorHandler() {
    b(BossEffect.HiddenLoadingObject)
}

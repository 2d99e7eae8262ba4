/*
 * On a failed reason-list fetch, hides the loading indicator without showing any message.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<DetailState, BossEffect>.reasonListErrorHandler() {
    postSideEffect(BossEffect.HiddenLoadingObject)
}

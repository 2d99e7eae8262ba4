/*
 * Turns a failed agreement flow into side effects on the given Orbit syntax, posting a toast only
 * for ErrorResponse.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class AgreementErrorHandler(
    private val syntax: Syntax<DetailState, BossEffect>
) {




    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (error is ErrorResponse) {
            syntax.postSideEffect(BossEffect.ToastMessageEffect(error.message))
        }
        // Runs for every error type, after any toast.
        syntax.postSideEffect(BossEffect.HiddenLoadingObject)
    }
}

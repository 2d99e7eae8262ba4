/*
 * Maps an exception caught during a pay call onto side effects for the pay screen, posted through
 * the Orbit intent.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.pay.contract.PayStateV2
import pay.state.PayEffect
import java.net.ConnectException
import java.net.UnknownHostException
import org.orbitmvi.orbit.syntax.Syntax

// Hides the loading indicator, then reports network failures and server errors
internal suspend fun PayErrorHandler(
    intent: Syntax<PayStateV2, PayEffect>,
    e: Throwable
) {
    intent.postSideEffect(PayEffect.HiddenLoading)
    if (e is ConnectException || e is UnknownHostException) {
        intent.postSideEffect(PayEffect.NetworkError)
    }
    // An ErrorResponse with a null message still posts a toast, with empty text; exceptions of any
    // other type post only HiddenLoading.
    if (e is ErrorResponse) {
        intent.postSideEffect(PayEffect.Toast(e.message ?: ""))
    }
}

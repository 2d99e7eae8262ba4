/*
 * Turns a throwable into user-facing side effects: loading is always hidden first, a
 * ConnectException or UnknownHostException adds a NetworkError effect, and an ErrorResponse adds a
 * Toast with its message.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.pay.contract.PayStateV2
import java.net.ConnectException
import java.net.UnknownHostException
import org.orbitmvi.orbit.syntax.Syntax
import pay.state.PayEffect

class IntentErrorHandler(
    private val syntaxContext: Syntax<PayStateV2, PayEffect>,
    private val throwable: Throwable
) {
    suspend fun handle() {
        syntaxContext.postSideEffect(PayEffect.HiddenLoading)
        if (throwable is ConnectException || throwable is UnknownHostException) {
            syntaxContext.postSideEffect(PayEffect.NetworkError)
        }

        // Checked independently of the network case; a null message produces a toast with empty
        // text.
        if (throwable is ErrorResponse) {
            syntaxContext.postSideEffect(PayEffect.Toast(throwable.message.orEmpty()))
        }
    }
}

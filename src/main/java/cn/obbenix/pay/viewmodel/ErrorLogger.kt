/*
 * Handles a failure in the pay-result flow by first posting a HiddenLoading side effect, so the
 * loading indicator is dismissed, then printing the stack trace.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.contract.PayStateV2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import pay.state.PayEffect

class ErrorLogger(
    private val syntaxContext: Syntax<PayStateV2, PayEffect>
) {
    suspend fun log(collector: FlowCollector<Triple<Boolean, Boolean, Boolean>>, throwable: Throwable) {
        syntaxContext.postSideEffect(PayEffect.HiddenLoading)
        throwable.printStackTrace()
    }
}

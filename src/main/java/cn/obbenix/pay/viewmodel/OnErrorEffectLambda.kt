/*
 * Error callback for the pay-order flow that switches to the main dispatcher and delegates to
 * IntentErrorHandler, so its hide-loading, network-error and toast side effects are posted from
 * the main thread.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.contract.PayStateV2
import cn.obbenix.pay.pojo.PayInfoV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax
import pay.state.PayEffect

class OnErrorEffectLambda(
    private val syntaxContext: Syntax<PayStateV2, PayEffect>,
) {
    suspend fun handle(collector: FlowCollector<PayInfoV2>, throwable: Throwable) {
        withContext(Dispatchers.Main) {
            IntentErrorHandler(syntaxContext, throwable).handle()
        }
    }
}

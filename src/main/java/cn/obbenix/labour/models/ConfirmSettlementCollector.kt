/*
 * After a successful settlement confirmation, ignores the emitted value, hides the loading
 * indicator, then posts an effect asking the page to refresh.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ConfirmSettlementCollector(private val intent: Syntax<DetailState, BossEffect>): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        intent.postSideEffect(BossEffect.HiddenLoadingObject)
        intent.postSideEffect(BossEffect.RefreshPageEffect)
    }
}

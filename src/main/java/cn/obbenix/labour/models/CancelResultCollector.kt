/*
 * Collects the cancel result flow; each emitted value, whatever it holds, hides the loading
 * indicator and then asks the page to refresh.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CancelResultCollector(
    private val store: Syntax<DetailState, BossEffect>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        store.postSideEffect(BossEffect.HiddenLoadingObject)
        store.postSideEffect(BossEffect.RefreshPageEffect)
    }
}

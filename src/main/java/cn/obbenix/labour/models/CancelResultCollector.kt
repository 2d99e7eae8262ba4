package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class CancelResultCollector(
    private val store: d_2<DetailState, BossEffect>
) : FlowCollector<Any?> {
    /**
     * The value is ignored. Any emission, null included, sends HiddenLoadingObject and then
     * RefreshPageEffect.
     */
    override suspend fun emit(value: Any?) {
        store.b(BossEffect.HiddenLoadingObject)
        store.b(BossEffect.RefreshPageEffect)
    }
}

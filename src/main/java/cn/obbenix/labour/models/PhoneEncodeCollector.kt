package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class PhoneEncodeCollector(
    private val intent: d_2<DetailState, BossEffect>
): FlowCollector<String?> {
     /**
      * value may be null; it goes to MakeCallEffect unchanged after loading is hidden.
      */
     override suspend fun emit(value: String?) {
        intent.b(BossEffect.HiddenLoadingObject)
        intent.b(BossEffect.MakeCallEffect(value))
    }
}

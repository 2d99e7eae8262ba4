/*
 * Completes a successful phone decode by hiding loading, then posting a call effect with the
 * decoded number, using an empty string for null.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PhoneEncodeCollector(
    private val intent: Syntax<DetailState, BossEffect>
): FlowCollector<String?> {
     override suspend fun emit(value: String?) {
        intent.postSideEffect(BossEffect.HiddenLoadingObject)
        intent.postSideEffect(BossEffect.MakeCallEffect(value.orEmpty()))
    }
}

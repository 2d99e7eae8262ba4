/*
 * Ends a successful cancel-agreement flow by hiding loading and then asking for a page refresh;
 * the emitted value itself is never used.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CancelAgreementCollector<T>(
    private val intent: Syntax<DetailState, BossEffect>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        intent.postSideEffect(BossEffect.HiddenLoadingObject)
        intent.postSideEffect(BossEffect.RefreshPageEffect)
    }
}

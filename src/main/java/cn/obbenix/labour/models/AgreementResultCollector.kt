/*
 * Reacts to each value emitted by the agreement submission flow, ignoring the value itself and
 * using the stored confirm result.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class AgreementResultCollector(
    private val jobAgreementConfirmResult: String?,
    private val syntax: Syntax<DetailState, BossEffect>
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Case-sensitive match; null or any other result skips the bus event, but loading is still
        // hidden and the page refreshed.
        if (jobAgreementConfirmResult == "AGREE") {
            LiveEventBus.get<Any>("jobAgreementConfirmSuccess").post(true)
        }
        syntax.postSideEffect(BossEffect.HiddenLoadingObject)
        syntax.postSideEffect(BossEffect.RefreshPageEffect)
    }
}

/*
 * Forwards each statistics value the flow emits, null included, to the UI as an
 * EntStatisticDataEffect side effect, without reducing any state.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.EntStatisticData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class EntStatisticCollector(
    private val intent: Syntax<PendingUiState, HomeEffect>,
) : FlowCollector<EntStatisticData?> {

    override suspend fun emit(value: EntStatisticData?) {
        intent.postSideEffect(HomeEffect.EntStatisticDataEffect(value))
    }

}

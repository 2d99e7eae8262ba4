package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.EntStatisticData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class EntStatisticCollector(
    private val intent: d_2<PendingUiState, HomeEffect>,
) : FlowCollector<EntStatisticData?> {

    /**
     * Null is passed through unchanged, so the effect may carry no data.
     */
    override suspend fun emit(value: EntStatisticData?) {
        intent.b(HomeEffect.EntStatisticDataEffect(value))
    }

}

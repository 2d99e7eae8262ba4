package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.g1_2
import org.orbitmvi.orbit.syntax.d_2

class StageCheckIntent(private val stage: Int) {
    /**
     * An exception from the check goes to the handler and ends the flow with nothing collected.
     */
    suspend fun d_2<NetTestState, NetTestEvent>.execute() {
        StageLatencyCheck(stage, this)
            .run()
            .flowOn(g1_2.b())
            .catch { error -> StageErrorHandler().handle(error) }
            .collect(StageResultCollector(this))
    }
}

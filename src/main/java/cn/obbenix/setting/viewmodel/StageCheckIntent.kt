package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.Syntax

class StageCheckIntent(private val stage: Int) {
    /**
     * An exception from the check goes to the handler and ends the flow with nothing collected.
     */
    suspend fun Syntax<NetTestState, NetTestEvent>.execute() {
        StageLatencyCheck(stage, this)
            .run()
            .flowOn(Dispatchers.IO)
            .catch { error -> StageErrorHandler().handle(error) }
            .collect(StageResultCollector(this))
    }
}

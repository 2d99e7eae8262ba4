package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.g1_2
import org.orbitmvi.orbit.syntax.d_2

class IqiyiCheckIntent {
    /**
     * An exception from the check goes to the handler and ends the flow without an event.
     */
    suspend fun d_2<NetTestState, NetTestEvent>.execute() {
        IqiyiLatencyCheck(this)
            .run()
            .flowOn(g1_2.b())
            .catch { error -> IqiyiErrorHandler().handle(error) }
            .collect(IqiyiResultCollector(this))
    }
}

/*
 * Runs the iQIYI latency check on the IO dispatcher, discards thrown errors, and posts the state
 * for each true result.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.Syntax

class IqiyiCheckIntent {
    suspend fun Syntax<NetTestState, NetTestEvent>.execute() {
        IqiyiLatencyCheck(this)
            .run()
            .flowOn(Dispatchers.IO)
            .catch { error -> IqiyiErrorHandler().handle(error) }
            .collect(IqiyiResultCollector(this))
    }
}

/*
 * Runs one numbered CDN's latency check on the IO dispatcher, drops any thrown error, and passes
 * each result to a collector that posts the state.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.Syntax

class CdnCheckIntent(private val cdn: Int) {
    suspend fun Syntax<NetTestState, NetTestEvent>.execute() {
        CdnLatencyCheck(cdn, this)
            .run()
            .flowOn(Dispatchers.IO)
            .catch { error -> CdnErrorHandler().handle(error) }
            .collect(CdnResultCollector(this))
    }
}

/*
 * Runs the secondary-site flow on the IO dispatcher and routes its failures to the error handler.
 * It suspends until the collector has handled the emitted result.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

class NetTestSecondarySiteTest {
    suspend operator fun invoke(intent: Syntax<NetTestState, NetTestEvent>) = NetTestSecondarySiteFlow(intent)()
        .flowOn(Dispatchers.IO)
        .catch {
            NetTestSecondarySiteErrorHandler().invoke(this, it)
        }.collect(
            NetTestSecondarySiteCollector(intent)
        )
}

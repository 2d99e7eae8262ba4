/*
 * Runs the download-speed flow on the IO dispatcher and routes its failures to the error handler.
 * It suspends until the collector has handled the emitted result.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

class NetTestDownloadSpeedTest {
    suspend operator fun invoke(intent: Syntax<NetTestState, NetTestEvent>) = NetTestDownloadSpeedFlow(intent)()
        .flowOn(Dispatchers.IO)
        .catch {
            NetTestDownloadSpeedErrorHandler().invoke(this, it)
        }.collect(
            NetTestDownloadSpeedCollector(intent)
        )
}

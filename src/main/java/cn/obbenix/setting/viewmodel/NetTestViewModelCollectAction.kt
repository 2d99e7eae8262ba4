/*
 * Runs the network check as a Boolean flow whose upstream work runs on the IO dispatcher, swallows
 * its exceptions and hands each result to the collector.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

suspend fun NetTestViewModelCollectAction(syntax: Syntax<NetTestState, NetTestEvent>) {
    flow(NetTestViewModelNetworkCheck(syntax, null))
        .flowOn(Dispatchers.IO)
        .catch {
            NetTestViewModelErrorHandler(it)
        }
        .collect(
            NetTestViewModelCollector(syntax)
        )
}

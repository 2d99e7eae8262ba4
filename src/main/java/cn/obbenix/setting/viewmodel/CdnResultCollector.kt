/*
 * Posts the current NetTestState as a side effect whenever a CDN latency check emits true.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CdnResultCollector(
    private val context: Syntax<NetTestState, NetTestEvent>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onResult(value)
    }

    private suspend fun onResult(success: Boolean) {
        // False means no item matched the CDN title, so nothing is posted.
        if (success) {
            // Post a side effect carrying the current state
            context.postSideEffect(NetTestEvent.StateUpdateIntent(context.state))
        }
    }
}

/*
 * Turns each Boolean from the check flow into a side effect: true posts a state-update event and
 * false is dropped.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class NetTestViewModelCollector(
    val syntax: Syntax<NetTestState, NetTestEvent>
) : FlowCollector<Boolean> {
    suspend fun onResult(success: Boolean) {
        if (success) {
            // The state is read when the result arrives, so the event carries the state as of that
            // moment.
            syntax.postSideEffect(NetTestEvent.StateUpdateIntent(syntax.state))
        }
    }

    override suspend fun emit(value: Boolean) {
        onResult(value)
    }
}

/*
 * When the secondary-site flow emits true, posts a StateUpdateIntent side effect holding the
 * intent's current state. False, meaning no matching item was found, posts nothing.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class NetTestSecondarySiteCollector(private val intent: Syntax<NetTestState, NetTestEvent>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleResult(value)
    }

    private suspend fun handleResult(value: Boolean) {
        if (value) {
            intent.postSideEffect(NetTestEvent.StateUpdateIntent(intent.state))
        }
    }
}

package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class NetTestViewModelCollector(
    val syntax: Syntax<NetTestState, NetTestEvent>
) : FlowCollector<Boolean> {
    suspend fun onBoolean(it: Boolean) {
        // Only true posts a StateUpdateIntent; false values are dropped without any event.
        if (it) {
            syntax.postSideEffect(NetTestEvent.StateUpdateIntent(syntax.state))
        }
    }

    override suspend fun emit(value: Boolean) {
        onBoolean(value)
    }
}

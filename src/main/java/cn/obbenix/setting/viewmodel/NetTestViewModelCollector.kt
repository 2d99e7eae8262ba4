package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class NetTestViewModelCollector(
    val syntax: d_2<NetTestState, NetTestEvent>
) : FlowCollector<Boolean> {
    suspend fun onBoolean(it: Boolean) {
        // Only true posts a StateUpdateIntent; false values are dropped without any event.
        if (it) {
            syntax.b(NetTestEvent.StateUpdateIntent(syntax.a()))
        }
    }

    override suspend fun emit(value: Boolean) {
        onBoolean(value)
    }
}

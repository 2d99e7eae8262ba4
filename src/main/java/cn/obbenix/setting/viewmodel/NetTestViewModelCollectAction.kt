package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.E
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.g
import org.orbitmvi.orbit.syntax.d_2

suspend fun NetTestViewModelCollectAction(syntax: d_2<NetTestState, NetTestEvent>) {
    E(NetTestViewModelNetworkCheck(syntax, null))
        .flowOn(Dispatchers.b())
        .g {
            // Thrown errors go to a handler that discards them, so no failure event is posted.
            NetTestViewModelErrorHandler(it)
        }
        .collect(
            NetTestViewModelCollector(syntax)
        )
}

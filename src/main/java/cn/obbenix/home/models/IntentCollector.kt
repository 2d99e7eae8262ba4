package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import kotlinx.coroutines.flow.FlowCollector
import m2.HomeSideEffect
import m2.HomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Terminal collector: each PendingData received becomes one PendingLoaded side effect, not a state
 * change.
 */
class IntentCollector(private val intentContext: SimpleSyntax<HomeState, HomeSideEffect>) : FlowCollector<PendingData> {
    override suspend fun emit(value: PendingData) {
        emitPendingData(value)
    }

    private suspend fun emitPendingData(data: PendingData) {
        intentContext.postSideEffect(HomeSideEffect.PendingLoaded(data))
    }
}

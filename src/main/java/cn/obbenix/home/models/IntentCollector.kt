/*
 * Ends the pending-data pipeline: each PendingData emitted into this collector is posted as a
 * PendingLoaded side effect on the Orbit intent context.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import kotlinx.coroutines.flow.FlowCollector
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

class IntentCollector(private val intentContext: Syntax<HomeState, HomeSideEffect>) : FlowCollector<PendingData> {
    override suspend fun emit(value: PendingData) {
        emitPendingData(value)
    }

    private suspend fun emitPendingData(data: PendingData) {
        intentContext.postSideEffect(HomeSideEffect.PendingLoaded(data))
    }
}

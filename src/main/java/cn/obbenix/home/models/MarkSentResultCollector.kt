/*
 * Applies the result of a mark-sent step. The result is a triple of a success flag, a count and
 * wrapped pending data. The loading indicator is hidden in every case. Only on success is the
 * state reduced into mode 2, with the new pending data and count and ready set to true.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.PendingDataV2
import kotlinx.coroutines.flow.FlowCollector
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.random.Random

class MarkSentResultCollector(
    private val context: Syntax<HomeState, HomeSideEffect>) : FlowCollector<Triple<Boolean, Int, DataWrapper<PendingDataV2>>> {
    override suspend fun emit(value: Triple<Boolean, Int, DataWrapper<PendingDataV2>>) = onMarkSentResult(value)

    suspend fun onMarkSentResult(triple: Triple<Boolean, Int, DataWrapper<PendingDataV2>>) {
        context.postSideEffect(HomeSideEffect.HideLoading())
        if (!triple.first) {
            // the copied state is not applied
            context.state.copy(
                pendingData = triple.third
            )
            return
        }

        context.reduce {
            // showPending is carried over unchanged, while id gets a fresh random value.
            state.copy(
                id = Random.nextInt(),
                mode = 2,
                pendingData = triple.third,
                showPending = state.showPending,
                count = triple.second,
                ready = true
            )
        }
    }
}

/*
 * Reacts to every emitted flow value by signalling a browse-count refresh and reporting a preset
 * count.
 */
package cn.obbenix.user.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import records.MineRecordsSideEffect
import records.MineRecordsState

class RefreshBrowseCountCollector<T>(
    private val intent: Syntax<MineRecordsState, MineRecordsSideEffect>,
    private val count: Int
) :FlowCollector<T> {

    override suspend fun emit(value: T) {
        LiveEventBus.get<Any>("refreshBrowseCount").post(true)
        // The count is fixed at construction; the emitted value itself is never read.
        intent.postSideEffect(MineRecordsSideEffect.BrowseCount(count))
    }
}

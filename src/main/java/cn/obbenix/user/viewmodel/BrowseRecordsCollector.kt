/*
 * Collects browse record lists and forwards each one through the Orbit intent. Every list, empty
 * or not, becomes one BrowseRecordsLoaded side effect, and state is never changed.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import records.MineRecordsSideEffect
import records.MineRecordsState

/**
 * 中文注释：收集浏览记录并发送对应的副作用。
 */
internal class BrowseRecordsCollector(
    private val intent: Syntax<MineRecordsState, MineRecordsSideEffect>
) : FlowCollector<List<BrowseRecordBean>> {

    override suspend fun emit(value: List<BrowseRecordBean>) {
        emitRecords(value)
    }

    private suspend fun emitRecords(list: List<BrowseRecordBean>) {
        intent.postSideEffect(MineRecordsSideEffect.BrowseRecordsLoaded(list))
    }

}

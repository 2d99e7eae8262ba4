/*
 * For each mapped page, posts HideLoading and then LoadFinished, and then reduces state to the new
 * record list stamped with the current time in milliseconds. The first-page flag reads
 * viewModel.currPage when the value is emitted, not when the load started.
 */
package cn.obbenix.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import listitem.BrowseRecord
import minerecords.MineRecordsIntent
import minerecords.MineRecordsState
import org.orbitmvi.orbit.syntax.Syntax

class StateReducerCollector(
    private val scope: Syntax<MineRecordsState, MineRecordsIntent>,
    private val viewModel: MineRecordsViewModelV2
) : FlowCollector<Pair<List<BrowseRecord>, Boolean>> {
    override suspend fun emit(value: Pair<List<BrowseRecord>, Boolean>) {
        scope.postSideEffect(MineRecordsIntent.HideLoading())
        // First argument tells whether the first page was loaded, second whether more pages remain.
        scope.postSideEffect(MineRecordsIntent.LoadFinished(viewModel.currPage == 1, value.second))
        scope.reduce {
            state.withRecords(value.first, System.currentTimeMillis())
        }
    }
}

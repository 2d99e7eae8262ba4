package cn.obbenix.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import listitem.BrowseRecord
import minerecords.MineRecordsIntent
import minerecords.MineRecordsState
import org.orbitmvi.orbit.syntax.d_2

/**
 * Receives (records, hasMore) pairs. Each one hides the loader and replaces the shown records.
 */
class StateReducerCollector(
    private val scope: d_2<MineRecordsState, MineRecordsIntent>,
    private val viewModel: MineRecordsViewModelV2
) : FlowCollector<Pair<List<BrowseRecord>, Boolean>> {
    override suspend fun emit(value: Pair<List<BrowseRecord>, Boolean>) {
        scope.b(MineRecordsIntent.HideLoading())
        // First argument tells whether the first page was loaded, second whether more pages remain.
        scope.b(MineRecordsIntent.LoadFinished(viewModel.currPage == 1, value.second))
        scope.c {
            // Receives the whole accumulated list, not just the new page, stamped with the current
            // time.
            a().withRecords(value.first, System.currentTimeMillis())
        }
    }
}

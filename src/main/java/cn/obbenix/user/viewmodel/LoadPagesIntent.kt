package cn.obbenix.user.viewmodel

import cn.obbenix.services.flowex.FlowCollector
import kotlinx.coroutines.flow.h
import minerecords.MineRecordsIntent
import minerecords.MineRecordsState
import org.orbitmvi.orbit.syntax.d_2

class LoadPagesIntent(
    private val showLoading: Boolean,
    private val viewModel: MineRecordsViewModelV2,
    private val isRefresh: Boolean
) {
    /**
     * Nothing is sent before the request unless showLoading is set.
     */
    suspend operator fun invoke(scope: d_2<MineRecordsState, MineRecordsIntent>) {
        if (showLoading) {
            scope.b(MineRecordsIntent.ShowLoading())
        }
        // currPage is read when the request runs, not when this object is built.
        val initialRequest = FetchPageRequest(viewModel)
        val source = h.g(
            MappedPageFlow(FlowCollector.requestFlow { initialRequest() }, isRefresh, scope, viewModel),
            FetchErrorHandler(scope, viewModel),
        )
        val collector = StateReducerCollector(scope, viewModel)
        // Suspends until the page flow completes.
        source.collect(collector)
    }
}

/*
 * Runs one page load inside an Orbit intent. It can post a loading side effect first, then fetches
 * the current page, maps it into the record list and reduces that list into state.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.services.flowex.FlowCollector
import kotlinx.coroutines.flow.catch
import minerecords.MineRecordsIntent
import minerecords.MineRecordsState
import org.orbitmvi.orbit.syntax.Syntax

class LoadPagesIntent(
    private val showLoading: Boolean,
    private val viewModel: MineRecordsViewModelV2,
    private val isRefresh: Boolean
) {
    suspend operator fun invoke(scope: Syntax<MineRecordsState, MineRecordsIntent>) {
        if (showLoading) {
            scope.postSideEffect(MineRecordsIntent.ShowLoading())
        }
        val initialRequest = FetchPageRequest(viewModel)
        // catch only intercepts failures from the request and mapping upstream of it, so an
        // exception thrown inside StateReducerCollector does not reach FetchErrorHandler.
        val source = MappedPageFlow(FlowCollector.requestFlow { initialRequest() }, isRefresh, scope, viewModel).catch(
            FetchErrorHandler(scope, viewModel),
        )
        val collector = StateReducerCollector(scope, viewModel)
        source.collect(collector)
    }
}

/*
 * Adapts a flow of page beans into a flow of pairs: the record list, and whether more pages
 * remain. It does this by collecting the source through a PageMappingCollector. The flow is cold,
 * so nothing is fetched until collect runs, and each collect collects the source again with the
 * same refresh flag, scope and view model.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import listitem.BrowseRecord
import minerecords.MineRecordsIntent
import minerecords.MineRecordsState
import org.orbitmvi.orbit.syntax.Syntax

class MappedPageFlow(
    private val source: Flow<ResponsePageBean<BrowseRecordBean>>,
    private val isRefresh: Boolean,
    private val scope: Syntax<MineRecordsState, MineRecordsIntent>,
    private val viewModel: MineRecordsViewModelV2
) : Flow<Pair<List<BrowseRecord>, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<BrowseRecord>, Boolean>>) {
        source.collect(PageMappingCollector<ResponsePageBean<BrowseRecordBean>>(collector, isRefresh, scope, viewModel))
    }
}

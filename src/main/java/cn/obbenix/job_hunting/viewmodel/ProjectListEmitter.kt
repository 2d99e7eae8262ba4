/*
 * Turns one page of TeamProject results into an (items, hasMore) pair for the downstream
 * collector, either starting a fresh list or appending to the items already in state.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.TeamProject
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ProjectListEmitter internal constructor(
    private val collector: FlowCollector<Pair<List<Group>, Boolean>>,
    private val refresh: Boolean,
    private val container: Syntax<TeamDetailsState, TeamDetailsEffect>,
    private val vm: TeamDetailsViewModelV3,
) : FlowCollector<ListBeanWrapper<TeamProject>?> {
    override suspend fun emit(value: ListBeanWrapper<TeamProject>?) {
        val pager = value

        // A refresh drops the current items; otherwise they are copied into a new list, so
        // appending does not touch the list held in state.
        val arrayList = if (refresh) ArrayList()
        else container.state.detail?.items?.toMutableList() ?: ArrayList()
        val items: List<Group> = pager?.list?.map {
            TeamDetailsViewModelV3.toProjectItemOf(vm, it, false)
        } ?: emptyList()
        arrayList.addAll(items)

        // With 10 existing and 10 new items against a totalCount of 25, 20 < 25 gives true; a null
        // pager or totalCount counts as 0 and gives false.
        val hasMore = (pager?.totalCount?.toInt() ?: 0) > arrayList.size
        collector.emit(Pair(arrayList, hasMore))
    }
}

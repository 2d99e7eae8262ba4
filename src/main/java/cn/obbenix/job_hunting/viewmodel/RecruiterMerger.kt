/*
 * Merges recruiters into the items in state by appending each one as a RecruitItem to the
 * ProjectGroupItem of group type 3, then emitting the whole list with a has-more flag.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import cn.obbenix.job_hunting.items.ProjectGroupItem
import cn.obbenix.job_hunting.items.RecruitItem
import cn.obbenix.job_hunting.pojo.JobRecruiter
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RecruiterMerger internal constructor(
    private val collector: FlowCollector<Pair<List<Group>, Boolean>>,
    private val container: Syntax<TeamDetailsState, TeamDetailsEffect>,
) : FlowCollector<JobRecruiter?> {
    override suspend fun emit(value: JobRecruiter?) {
        val recruit = value
        // Only the list is copied, and its ProjectGroupItem objects are the ones held in state, so
        // assigning group.items changes them in place.
        val arrayList = container.state.detail?.items?.toMutableList() ?: ArrayList()
        val arrayList2 = ArrayList<Group>()
        val items: List<Group> = recruit?.list?.map { RecruitItem(it) }
            ?: emptyList()
        for (x in arrayList) {
            if (x is ProjectGroupItem) {
                if (x.group.type == 3) {
                    arrayList2.addAll(x.group.items)
                    arrayList2.addAll(items)
                    x.group.items = arrayList2
                }
            }
        }
        // With 5 existing and 5 new recruits against a totalCount of 12, 10 < 12 gives true; with
        // no type-3 group the size stays 0.
        val hasMore = (recruit?.totalCount ?: 0L) > arrayList2.size
        collector.emit(
                Pair(
                arrayList,
                hasMore,
            )
        )
    }
}

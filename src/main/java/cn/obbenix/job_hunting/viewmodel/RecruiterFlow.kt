/*
 * A cold flow that turns JobRecruiter results into (items, hasMore) pairs, where each collect
 * subscribes to source and merges every result into the current state items through
 * RecruiterMerger.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import cn.obbenix.job_hunting.pojo.JobRecruiter
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RecruiterFlow internal constructor(
    private val source: Flow<JobRecruiter?>,
    private val container: Syntax<TeamDetailsState, TeamDetailsEffect>,
) : Flow<Pair<List<Group>, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<Group>, Boolean>>) {
        source.collect(RecruiterMerger(collector, container))
    }
}

/*
 * A cold flow that maps a flow of project pages into (items, hasMore) pairs, where each collect
 * subscribes to req again and routes every page through a ProjectListEmitter bound to that
 * collector.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.TeamProject
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ProjectListFlow internal constructor(
    private val req: Flow<ListBeanWrapper<TeamProject>?>,
    private val refresh: Boolean,
    private val container: Syntax<TeamDetailsState, TeamDetailsEffect>,
    private val vm: TeamDetailsViewModelV3,
) : Flow<Pair<List<Group>, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<Group>, Boolean>>) {
        // refresh, container and vm go to the emitter unchanged.
        req.collect(ProjectListEmitter(collector, refresh, container, vm))
    }
}

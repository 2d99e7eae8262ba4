/*
 * Receives each (items, hasMore) pair from a flow and hands it to DetailReducer along with the
 * detail now in state, so the reducer can keep its follow flags and title.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class DetailUpdater internal constructor(
    private val container: Syntax<TeamDetailsState, TeamDetailsEffect>,
) : FlowCollector<Pair<List<Group>, Boolean>> {
    override suspend fun emit(value: Pair<List<Group>, Boolean>) {
        val pair = value
        applyDetail(pair)
    }

    suspend fun applyDetail(pair: Pair<List<Group>, Boolean>) {
        val oldDetail = container.state.detail
        container.reduce(DetailReducer(pair, oldDetail))
    }
}

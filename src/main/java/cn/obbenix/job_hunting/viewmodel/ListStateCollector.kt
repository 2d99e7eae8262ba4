/*
 * Applies each (items, hasMore) pair by posting a TeamDetailsEffect.Equals side effect and then
 * reducing state with ProjectsReducer.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ListStateCollector internal constructor(
    private val container: Syntax<TeamDetailsState, TeamDetailsEffect>,
) : FlowCollector<Pair<List<Group>, Boolean>> {
    override suspend fun emit(value: Pair<List<Group>, Boolean>) {
        val pair = value
        applyPairs(pair)
    }

    suspend fun applyPairs(pair: Pair<List<Group>, Boolean>) {
        val c = container
        // The effect is posted before the reduce, so observers receive it ahead of the state
        // change.
        c.postSideEffect(TeamDetailsEffect.Equals())
        c.reduce(ProjectsReducer(pair))
    }
}

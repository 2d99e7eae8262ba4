package cn.obbenix.job_hunting.viewmodel

import item.ExpectJobItem
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class ListStateCollector internal constructor(
    private val container: SimpleSyntax<TeamDetailsState, TeamDetailsEffect>,
) : FlowCollector<Pair<List<ExpectJobItem>, Boolean>> {
    override suspend fun emit(value: Pair<List<ExpectJobItem>, Boolean>) {
        val pair = value
        applyPairs(pair)
    }

    suspend fun applyPairs(pair: Pair<List<ExpectJobItem>, Boolean>) {
        val c = container
        // The effect is posted before reduce, so it goes out while state still holds the old list
        // and flag.
        c.postSideEffect(TeamDetailsEffect.Equals())
        // ProjectsReducer gets the same pair that arrived at emit.
        c.reduce(ProjectsReducer(pair))
    }
}

/*
 * Collects a search result pair. The updated keyword list goes into state, while the filtered
 * persons are only posted in an effect with the keyword as markText. state.persons therefore keeps
 * the full list, and later searches filter all of it again.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import contract.DeliverManagerPersonEffect
import contract.DeliverManagerPersonState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SearchResultEmitter(
    private val syntax: Syntax<DeliverManagerPersonState, DeliverManagerPersonEffect>,
    private val keyword: String
) : FlowCollector<Pair<List<DeliverManagerPersonData>, List<String>>> {
    override suspend fun emit(value: Pair<List<DeliverManagerPersonData>, List<String>>) {
        syntax.reduce {
            state.copy(
                keywords = value.second
            )
        }
        syntax.postSideEffect(
            DeliverManagerPersonEffect.SearchResultEffect(
                persons = value.first,
                markText = keyword
            )
        )
    }
}

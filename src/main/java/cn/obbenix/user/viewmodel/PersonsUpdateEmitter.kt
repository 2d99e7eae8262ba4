/*
 * Collects keywords loaded from storage and writes them, together with the persons passed in at
 * construction, in a single reduce so both change at once. It then posts the keywords as a history
 * effect.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import contract.DeliverManagerPersonEffect
import contract.DeliverManagerPersonState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PersonsUpdateEmitter(
    private val syntax: Syntax<DeliverManagerPersonState, DeliverManagerPersonEffect>,
    private val persons: List<DeliverManagerPersonData>
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        syntax.reduce {
            state.copy(
                persons = persons,
                keywords = value
            )
        }
        syntax.postSideEffect(DeliverManagerPersonEffect.HistoryKeywordsEffect(value))
    }
}

/*
 * Collects the cleared history list. It first empties the keywords in state, then posts the
 * emitted list as a history effect, so state is already updated when the view reacts.
 */
package cn.obbenix.user.viewmodel

import contract.DeliverManagerPersonEffect
import contract.DeliverManagerPersonState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ClearHistoryEmitter(
    private val syntax: Syntax<DeliverManagerPersonState, DeliverManagerPersonEffect>
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        syntax.reduce {
            state.copy(
                keywords = emptyList()
            )
        }
        syntax.postSideEffect(DeliverManagerPersonEffect.HistoryKeywordsEffect(value))
    }
}

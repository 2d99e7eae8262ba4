/*
 * Collects keywords read from storage and sets them as the state's keywords. It then posts the
 * same list as a history effect, so state is current before the view reacts.
 */
package cn.obbenix.user.viewmodel

import contract.DeliverManagerPersonEffect
import contract.DeliverManagerPersonState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class HistoryEmitter(
    private val syntax: Syntax<DeliverManagerPersonState, DeliverManagerPersonEffect>
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        syntax.reduce {
            state.copy(
                keywords = value
            )
        }
        syntax.postSideEffect(DeliverManagerPersonEffect.HistoryKeywordsEffect(value))
    }
}

/*
 * Collects a fetched person list and replaces persons in state with it. No effect is posted, so
 * the view sees the new list only through state.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import contract.DeliverManagerPersonEffect
import contract.DeliverManagerPersonState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class FetchPersonsEmitter(
    private val syntax: Syntax<DeliverManagerPersonState, DeliverManagerPersonEffect>
) : FlowCollector<List<DeliverManagerPersonData>> {
    override suspend fun emit(value: List<DeliverManagerPersonData>) {
        syntax.reduce {
            state.copy(
                persons = value
            )
        }
    }
}

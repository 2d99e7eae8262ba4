/*
 * Drains a Boolean flow by passing each emitted value to consume, which discards it.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object IgnoringCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        consume(value)
    }

    suspend fun consume(value: Boolean) {}
}

@file:JvmName("d_2")

package org.orbitmvi.orbit.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Returns a [StateFlow] that passes every collected value to [block] before handing it on to the collector.
 */
public fun <T> StateFlow<T>.a(block: (T) -> Unit): StateFlow<T> {
    val stateFlow = this
    return object : StateFlow<T> {
        /**
         * block runs on each value before the collector gets it, so a throwing block stops that
         * value and ends collection; collect never returns normally.
         */
        override suspend fun collect(collector: FlowCollector<T>): Nothing = stateFlow.collect {
            block(it)
            collector.emit(it)
        }
        /**
         * value and replayCache read the source directly and never pass through block.
         */
        override val value: T
            get() = stateFlow.value
        override val replayCache: List<T>
            get() = stateFlow.replayCache
    }
}

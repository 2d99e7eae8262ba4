/*
 * A collector decorator that passes true through and discards false; FilteredBooleanFlow uses it
 * to filter a source flow.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class TrueValueFilter(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
          override suspend fun emit(value: Boolean) {
        if (value) {
            // 仅当该值为true时才转发
            collector.emit(value)
        }
    }
}

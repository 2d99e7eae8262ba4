/*
 * Collector for mark-read results that passes each Boolean to onResult, whose body is empty.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object MarkReadCollector : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onResult(value)
    }

    @Suppress("UNUSED_PARAMETER")
    private suspend fun onResult(result: Boolean) {

    }
}

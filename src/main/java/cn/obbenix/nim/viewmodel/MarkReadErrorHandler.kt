/*
 * Catch handler for Boolean flows that ignores the error and emits nothing, so the flow simply
 * completes.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class MarkReadErrorHandler : suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        // Errors are swallowed.
    }
}

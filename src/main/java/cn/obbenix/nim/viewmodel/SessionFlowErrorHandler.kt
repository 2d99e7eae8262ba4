/*
 * Catch handler for untyped flows that ignores the error and emits nothing, so the flow ends
 * without throwing.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SessionFlowErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // Errors are swallowed.
    }
}

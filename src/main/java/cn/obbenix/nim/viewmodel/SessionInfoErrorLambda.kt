/*
 * Error handler for the session info flow; it ignores the throwable.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SessionInfoErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Throwable) {
        // do nothing
    }
}

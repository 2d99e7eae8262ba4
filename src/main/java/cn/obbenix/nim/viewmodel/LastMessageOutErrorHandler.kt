/*
 * On any error, emits false to the collector and discards the error.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class LastMessageOutErrorHandler {
    suspend fun handle(collector: FlowCollector<Boolean>, error: Throwable) {
        collector.emit(false)
    }
}

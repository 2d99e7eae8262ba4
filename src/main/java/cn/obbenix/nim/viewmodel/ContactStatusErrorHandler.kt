/*
 * Emits one false value into the supplied collector and returns.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ContactStatusErrorHandler {
    suspend fun handle(collector: FlowCollector<Boolean?>) {
        collector.emit(false)
    }
}

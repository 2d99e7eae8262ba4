/*
 * Emits false to the given collector for any throwable it receives.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FalseOnErrorEmitter {
          private suspend fun handle(collector: FlowCollector<Boolean>, throwable: Throwable) {
        collector.emit(false)
    }
}

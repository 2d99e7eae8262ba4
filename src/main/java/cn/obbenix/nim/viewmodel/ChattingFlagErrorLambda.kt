/*
 * Error handler for the chatting flag flow; it ignores the throwable and emits nothing.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ChattingFlagErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        // do nothing
    }
}

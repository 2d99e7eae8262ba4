/*
 * Flow error handler that prints the failure's stack trace and emits nothing.
 */
package cn.obbenix.community.voice

import kotlinx.coroutines.flow.FlowCollector

class ErrorPrinter {
    suspend operator fun invoke(collector: FlowCollector<Long>, e: Throwable) {
        e.printStackTrace()
    }
}

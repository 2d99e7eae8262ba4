/*
 * Serves as a catch handler that discards the error and emits nothing.
 */
package cn.obbenix.book_keeping.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ErrorIgnoringHandler {

    // Errors are swallowed
    suspend operator fun invoke(collector: FlowCollector<List<String>>, error: Throwable) {
    }

}

/*
 * Error handler with an empty body, so any throwable is dropped.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SuppressErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {}
}

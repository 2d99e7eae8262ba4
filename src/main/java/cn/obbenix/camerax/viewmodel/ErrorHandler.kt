/*
 * Handles a flow error by emitting nothing to the collector and not rethrowing it.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 吞掉上游异常，不做任何处理。
 */
class ErrorHandler {
    suspend fun handle(collector: FlowCollector<List<Any>>, error: Throwable) {
    }
}

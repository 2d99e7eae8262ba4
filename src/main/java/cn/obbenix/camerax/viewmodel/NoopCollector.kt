/*
 * Collector whose emit takes a list and returns without effect, so a flow can be collected only
 * for its side effects.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 丢弃收到的值的 Collector。
 */
object NoopCollector : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) = consume(value)
    private fun consume(@Suppress("UNUSED_PARAMETER") t: List<Any>) { /* no-op */ }
}

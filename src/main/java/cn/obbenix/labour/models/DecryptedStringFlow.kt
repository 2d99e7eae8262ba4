/*
 * Wraps an upstream string flow so each value goes through OrderManagerDecryptCollector before the
 * downstream collector sees it.
 */
package cn.obbenix.labour.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecryptedStringFlow(
    private val upstream: Flow<String?>,
    private val model: OrderManagerViewModel
): Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            OrderManagerDecryptCollector(collector, model)
        )
    }
}

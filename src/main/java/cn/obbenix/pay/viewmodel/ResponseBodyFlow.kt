package cn.obbenix.pay.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.pay2.MockPayInfo

// Maps each upstream order info to its order number
internal class ResponseBodyFlow(
    private val upstream: Flow<MockPayInfo?>
) : Flow<String?> {
    /**
     * Each collect collects upstream again, through a new mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ResponseBodyCollector(collector))
    }
}

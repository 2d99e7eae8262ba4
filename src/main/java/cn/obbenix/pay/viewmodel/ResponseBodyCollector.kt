/*
 * Adapts a string collector to order info by forwarding each item's order number, or null for a
 * null item.
 */
package cn.obbenix.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.pay2.MockPayInfo

internal class ResponseBodyCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<MockPayInfo?> {
    override suspend fun emit(value: MockPayInfo?) {
        downstream.emit(value?.payOrderNo)
    }
}

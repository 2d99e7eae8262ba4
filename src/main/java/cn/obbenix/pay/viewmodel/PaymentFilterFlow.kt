/*
 * Wraps a cash-info flow so each emitted value passes through PaymentFilterCollector, which checks
 * a default pay way before forwarding it.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.pojo.CashInfoV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentFilterFlow(private val upstream: Flow<CashInfoV2?>) : Flow<CashInfoV2?> {
    override suspend fun collect(collector: FlowCollector<CashInfoV2?>) {
        upstream.collect(PaymentFilterCollector(collector));
    }
}

package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.pojo.CashInfoV2
import kotlinx.coroutines.flow.FlowCollector

class PaymentFilterCollector(private val downstream: FlowCollector<CashInfoV2?>)
    : FlowCollector<CashInfoV2?> {
    override suspend fun emit(value: CashInfoV2?) {
        value?.apply {
           try {
               // Selects only the first type 0 way, or type 1 way with items. The value is
               // forwarded even when nothing matches.
               payWays?.firstOrNull { payWay ->
                   payWay.type == 0
                   ||(payWay.type == 1 && !payWay.items.isNullOrEmpty())
               }?.apply {
                   isSelected = true
               }
           } catch (e: NoSuchElementException) {
           }
        }
        downstream.emit(value)
    }

}

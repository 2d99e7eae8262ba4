package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.pojo.CashInfoV2
import kotlinx.coroutines.flow.FlowCollector

class PaymentFilterCollector(private val downstream: FlowCollector<CashInfoV2?>)
    : FlowCollector<CashInfoV2?> {
    override suspend fun emit(value: CashInfoV2?) {
        value?.apply {
           try {
               // Selects only the first way that needs no card, or a card way with accounts. The value is
               // forwarded even when nothing matches.
               payWays?.firstOrNull { payWay ->
                   payWay.needBindAccount == 0
                   ||(payWay.needBindAccount == 1 && !payWay.accounts.isNullOrEmpty())
               }?.apply {
                   checked = true
               }
           } catch (e: NoSuchElementException) {
           }
        }
        downstream.emit(value)
    }

}

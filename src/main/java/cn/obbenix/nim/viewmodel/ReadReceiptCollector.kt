/*
 * Forwards each list of messages marked read to applyReadMessages on the model; ReadReceiptFlow
 * emits at most one, possibly empty.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class ReadReceiptCollector(
    private val model: NimMessageViewModel
) : FlowCollector<List<IMMessageImpl>> {
    override suspend fun emit(value: List<IMMessageImpl>) {
        model.applyReadMessages(value)
    }
}

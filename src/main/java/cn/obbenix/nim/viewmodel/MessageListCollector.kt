/*
 * A terminal collector that passes every emitted message list to mergeMessages, one call per
 * emission, in emission order.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class MessageListCollector(
    private val model: NimMessageViewModel
) : FlowCollector<List<IMMessageImpl>> {
    override suspend fun emit(value: List<IMMessageImpl>) {
        model.mergeMessages(value)
    }
}

/*
 * For each emitted list, the view model first prepares and then processes every message, in index
 * order. Only after that is the whole list forwarded downstream.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper FlowCollector that processes each list before emitting.
 */
class MessageEmitCollector(
    private val collector: FlowCollector<LinkedList<IMMessageImpl>>,
    private val model: NimMessageViewModel
) : FlowCollector<LinkedList<IMMessageImpl>> {
    
    override suspend fun emit(value: LinkedList<IMMessageImpl>) {
        value.forEachIndexed { index, message ->
            model.prepareMessage(message, index, value)
            model.processMessage(message)
        }
        // The same list instance is forwarded, not a copy.
        collector.emit(value)
    }
}

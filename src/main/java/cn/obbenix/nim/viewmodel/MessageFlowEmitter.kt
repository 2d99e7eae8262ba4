/*
 * Flow body that emits the messages of a fixed array one at a time in array order. An empty array
 * emits nothing.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.FlowCollector

class MessageFlowEmitter(private val messages: Array<IMMessage>) : suspend (FlowCollector<IMMessage>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<IMMessage>) {
        messages.forEach {
            collector.emit(it)
        }
    }

}

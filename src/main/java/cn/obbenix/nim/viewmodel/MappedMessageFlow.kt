/*
 * Flow wrapper that sends each upstream message list through MessageEmitCollector before the
 * downstream collector receives it.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMessageFlow(
    private val flow: Flow<LinkedList<IMMessageImpl>>,
    private val model: NimMessageViewModel
) : Flow<LinkedList<IMMessageImpl>> {
    override suspend fun collect(collector: FlowCollector<LinkedList<IMMessageImpl>>) {
        // The upstream flow is cold, so it only starts running when this collect is called.
        flow.collect(MessageEmitCollector(collector, model))
    }
}

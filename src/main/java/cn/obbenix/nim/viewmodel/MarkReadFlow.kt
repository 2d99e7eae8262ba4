package cn.obbenix.nim.viewmodel

import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

class MarkReadFlow(private val model: NimMessageViewModel) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // true is emitted only after setChattingAccount returns; if it throws, nothing is
        // emitted.
        NimMessageRepository.setChattingAccount(model.sessionId, model.sessionType)
        collector.emit(true)
    }

}

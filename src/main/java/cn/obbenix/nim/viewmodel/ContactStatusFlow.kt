package cn.obbenix.nim.viewmodel

import im.message.NimMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly once. It emits null when no recent contact exists for accountId and sessionType,
 * otherwise the result of removeStickTopSession.
 */
class ContactStatusFlow(
    private val model: ChatSettingViewModel
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        model.sessionType = model.sessionType
        val recentContact = NimMessageRepository.queryRecentContact(
            model.accountId,
            model.sessionType
        )

        if (recentContact == null) {
            collector.emit(null)
        } else {
            collector.emit(NimMessageRepository.removeStickTopSession(recentContact))
        }
    }
}

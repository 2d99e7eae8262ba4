package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

class ContactValidityCheck(
    private val viewModel: RecentContactViewModel,
    private val recentContact: RecentContact,
) {
    /**
     * Detaches the contact before its stick-top session is removed, then emits the Boolean from
     * removeStickTopSession.
     */
    suspend operator fun invoke(collect: FlowCollector<Boolean>) {
        viewModel.detachContact(recentContact)
        val removeSession =
            NimMessageRepository.instance.removeStickTopSession(recentContact)
        collect.emit(removeSession)
    }
}

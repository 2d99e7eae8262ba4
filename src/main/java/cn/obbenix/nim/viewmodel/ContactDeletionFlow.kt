/*
 * Hides a recent contact through the view model, then deletes it from local storage only and emits
 * the repository's Boolean result once per invocation.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * 隐藏会话后在本地删除该最近会话，并发出删除结果。
 */
class ContactDeletionFlow(
    private val viewModel: RecentContactViewModel,
    private val contact: RecentContact
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        viewModel.hideContact(contact)

        // The emitted value reflects only this delete; hideContact has already run whether the
        // delete returns true or false.
        val result = NimMessageRepository.deleteRecentContact(
            contactId = contact.contactId,
            sessionType = contact.sessionType,
            deleteTypeEnum = DeleteTypeEnum.LOCAL
        )
        collector.emit(result)
    }
}

/*
 * Hides a recent contact through the view model, then emits whatever addStickTopSession returns
 * for it, one Boolean per invocation.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * 隐藏会话后调用 addStickTopSession，并发出其结果。
 */
class ContactRemovalFlow(
    private val viewModel: RecentContactViewModel,
    private val recentContact: RecentContact
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        viewModel.hideContact(recentContact)

        collector.emit(NimMessageRepository.addStickTopSession(recentContact))
    }
}

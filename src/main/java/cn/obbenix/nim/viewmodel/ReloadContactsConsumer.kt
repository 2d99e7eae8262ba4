/*
 * Same steps as ApplyContactsConsumer: applies the reloaded list to the view model, then publishes
 * that same list.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList

/**
 * 删除会话后收到列表时调用 applyContacts + publishContacts。
 */
class ReloadContactsConsumer(
    private val viewModel: RecentContactViewModel
) {

    suspend operator fun invoke(list: LinkedList<RecentContact>) {
        viewModel.applyContacts(list)
        viewModel.publishContacts(list)
    }
}

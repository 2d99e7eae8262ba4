/*
 * Hands a received contact list to the view model, applying it first and then publishing that same
 * list object.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList

/**
 * 收到会话列表时调用 applyContacts + publishContacts。
 */
class ApplyContactsConsumer(
    private val viewModel: RecentContactViewModel
) {

    suspend operator fun invoke(list: LinkedList<RecentContact>) {
        viewModel.applyContacts(list)
        viewModel.publishContacts(list)
    }
}

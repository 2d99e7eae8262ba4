/*
 * Hands a contact list to the view model, first to updateContacts and then the same instance to
 * publishContacts.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList

class ApplyFilteredRecentContacts(
    private val viewModel: RecentContactViewModel
){
    suspend operator fun invoke(value : LinkedList<RecentContact>){
        viewModel.updateContacts(value)
        viewModel.publishContacts(value)
    }
}

/*
 * Builds a one-shot flow that merges incoming recent contacts into copies of the current state
 * list. Each incoming contact replaces any entry with the same id and moves to the front.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import org.orbitmvi.orbit.syntax.Syntax
import app.nim.MessageUtils
import java.util.LinkedList

internal fun RecentContactListBuilder(
    intent: Syntax<ContactListState, ContactEffect>,
    model: RecentContactViewModel,
    contacts: List<RecentContact>,
): Flow<LinkedList<RecentContact>> =
    flow {
        // Any state entry whose copy comes back null is dropped by mapNotNull.
        val effected = intent.state.contacts.mapNotNull { MessageUtils.copyRecentContact(it) }
        val result = LinkedList<RecentContact>(effected)
        val resultContacts =
            if (model.currentSessionType == SessionTypeEnum.None) {
                contacts
            } else {
                contacts.filter { it.sessionType == model.currentSessionType }
            }

        fun isSameContact(
            contactA: RecentContact,
            contactB: RecentContact,
        ): Boolean {
            return contactB.contactId == contactA.contactId
        }

        // Later incoming contacts end up nearer the front. For example, with state [B, C] and
        // incoming [A, B], A makes [A, B, C]. Then B is removed and re-added first, giving [B, A,
        // C].
        resultContacts.forEach { contact ->
            if (result.any { curContact -> isSameContact(contact, curContact) }) {
                result.removeAll { curContact -> isSameContact(contact, curContact) }
            }
            result.addFirst(MessageUtils.copyRecentContact(contact))
        }
        emit(result)
    }

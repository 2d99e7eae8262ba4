/*
 * Matches recent contacts by contactId alone; any entry sharing the given contact's ID counts,
 * whatever its other fields.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * Predicate for finding matching contact
 */
class ContactMatchPredicate(
    private val contact: RecentContact
) : (RecentContact) -> Boolean {

    override fun invoke(item: RecentContact): Boolean {
        return item.contactId == contact.contactId
    }
}

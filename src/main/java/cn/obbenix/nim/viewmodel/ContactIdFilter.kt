/*
 * A predicate that is true when the repository reports the contact's id and session type as a
 * stick-top session.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import im.message.NimMessageRepository

object ContactIdFilter : (RecentContact) -> Boolean {
    override fun invoke(value: RecentContact): Boolean {
        return NimMessageRepository.isStickTopSession(
            value.contactId,
            value.sessionType
        )
    }
}

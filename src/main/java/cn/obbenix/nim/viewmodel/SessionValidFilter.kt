/*
 * Singleton predicate that is true for pinned sessions, delegating to isStickTopSession with the
 * contact's id and session type.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import im.message.NimMessageRepository

/**
 * 判断会话是否满足 isStickTopSession。
 */
object SessionValidFilter : (RecentContact) -> Boolean {
    override fun invoke(contact: RecentContact): Boolean =
        NimMessageRepository.isStickTopSession(contact.contactId, contact.sessionType)
}

/*
 * Predicate matching a candidate whose contactId equals the given contact's; session type is not
 * compared.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 判断会话的 contactId 是否与给定会话相同。
 */
class SameContactFilter(
    private val contact: RecentContact
) : (RecentContact) -> Boolean {
    override fun invoke(candidate: RecentContact): Boolean =
        candidate.contactId == contact.contactId
}

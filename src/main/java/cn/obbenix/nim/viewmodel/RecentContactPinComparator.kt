/*
 * Comparator that places stick-top sessions before the others, using the repository's flag for
 * each contact's id and session type.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import im.message.NimMessageRepository
import kotlin.comparisons.compareValues

// Orders stick-top sessions before the others.
internal class RecentContactPinComparator : Comparator<RecentContact> {
    override fun compare(left: RecentContact, right: RecentContact): Int {
        val repo = NimMessageRepository
        // The arguments are swapped so a pinned contact sorts first. For example, left pinned and
        // right not gives compareValues(false, true) = -1.
        return compareValues(
            repo.isStickTopSession(right.contactId, right.sessionType),
            repo.isStickTopSession(left.contactId, left.sessionType)
        )
    }
}

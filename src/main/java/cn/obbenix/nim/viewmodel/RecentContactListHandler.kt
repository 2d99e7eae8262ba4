/*
 * Stores the built list in the view model's cache, then publishes that same list instance.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList

internal fun RecentContactListHandler(
    model: RecentContactViewModel,
    recentContactList: LinkedList<RecentContact>
) {
    model.cacheRecentContacts(recentContactList)
    model.publishRecentContacts(recentContactList)
}

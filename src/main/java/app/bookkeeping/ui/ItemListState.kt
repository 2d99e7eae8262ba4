/*
 * Immutable list-screen state pairing Groupie groups with a WorkInfoData; both fields default to
 * null.
 */
package app.bookkeeping.ui

import com.xwray.groupie.Group
import cn.obbenix.book_keeping.pojo.WorkInfoData

data class ItemListState(
    val items: List<Group>? = null,
    val data: WorkInfoData? = null
) {
    override fun toString(): String {
        return "State(items=$items, data=$data)"
    }
}

/*
 * Singleton factory that returns a new, empty Groupie GroupAdapter on each call, so callers never
 * share an instance.
 */
package cn.obbenix.book_keeping.weights

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

object CalendarLayoutAdapterFactory : () -> GroupAdapter<GroupieViewHolder> {
    override fun invoke(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter()
    }
}

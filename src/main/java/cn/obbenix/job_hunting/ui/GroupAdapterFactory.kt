/*
 * Creates a new, empty Groupie GroupAdapter on every call, so no instance is shared.
 */
package cn.obbenix.job_hunting.ui

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

object GroupAdapterFactory : () -> GroupAdapter<GroupieViewHolder> {
    override fun invoke(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter()
    }
}

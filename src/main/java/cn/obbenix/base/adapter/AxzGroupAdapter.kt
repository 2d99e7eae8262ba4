/*
 * Groupie GroupAdapter subclass that adds nothing of its own.
 */
package cn.obbenix.base.adapter

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class AxzGroupAdapter<VH : GroupieViewHolder> : GroupAdapter<VH>()

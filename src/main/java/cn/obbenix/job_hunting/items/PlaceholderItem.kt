package cn.obbenix.job_hunting.items

import cn.obbenix.job_hunting.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** The blank head of the publish success page's recommended workers: space above the first card. */
class PlaceholderItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.job_hunting_item_placeholder

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}

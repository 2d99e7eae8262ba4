package cn.obbenix.job_hunting.items

import android.widget.TextView
import cn.obbenix.job_hunting.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** A one-line notice at the top of the worker card (e.g. that real-name authentication is needed). */
class TipItem(val tip: String) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_worker_card_tip

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.tipText)?.text = tip
    }
}
